/*
 * An ontology that creates and queries its own concepts, properties, individuals, literals and
 * anonymous class expressions. Most queries stream M.all(kind, this), filter the members with
 * their keep, is or typed predicates, and gather the result with list. The caller's hasAtLeast…
 * flag is passed as list's second argument, or false where no flag is taken. Named objects are
 * made with M.create, while anonymous expressions are made with M.add and then linked to their
 * operands under one relation name each. Links to other ontologies use an Integer as the
 * relationship, which is how references tells them apart from named relations.
 */
package com.lanvebex.OntoModel;

import com.lanvebex.ontology_itfs.*;
import com.matrixone.apps.domain.DomainObject;
import com.matrixone.apps.domain.util.FrameworkException;

import java.util.*;
import java.util.stream.Stream;

import matrix.db.Context;
import matrix.util.StringList;

class OntoOntology extends OntoObject implements IOntoOntology
{
	OntoOntology() { super("Ontology"); }
	public String getOntologyName(Context context) { return name; }
	/**
	 * Keeps the text after the last colon, so "a:b:c" gives "c". With no colon, lastIndexOf
	 * returns -1 and the whole name comes back, so "abc" gives "abc".
	 */
	public String getOntologyBasicName(Context context) { return name.substring(name.lastIndexOf(':') + 1); }

	public void setOntologyName(Context context, String name) throws FrameworkException
	{
		try
		{
			// rename signals a clash with OntoDuplicateObjectException.
			rename(name);
		}
		catch (OntoDuplicateObjectException e)
		{
			// Only the message is carried into the FrameworkException; the original exception is
			// not attached as a cause.
			throw new FrameworkException(e.getMessage());
		}
	}

	/**
	 * usage, type and nature all go to each concept's keep, and hasAtLeastOneConcept is handed
	 * unchanged to list.
	 */
	public ArrayList getAllConcepts(Context context, int usage, String type, String nature, boolean hasAtLeastOneConcept) { return list(M.all(OntoConcept.class, this).filter(o -> o.keep(usage, type, nature)), hasAtLeastOneConcept); }
	/**
	 * Delegates with null processingAttributes, which turns the attribute test off in the overload
	 * below.
	 */
	public ArrayList getAllNamedConcepts(Context context, String type, int usage, boolean hasAtLeastOneConcept) { return getAllNamedConcepts(context, type, usage, null, hasAtLeastOneConcept); }

	public ArrayList getAllNamedConcepts(Context context, String type, int usage, StringList processingAttributes, boolean hasAtLeastOneConcept)
	{
		// A concept passes when keep accepts it with a null nature and, if processingAttributes is
		// non-null, every listed attribute exists as a dynamic property. allMatch is true for an
		// empty list, so an empty StringList filters nothing.
		return list(M.all(OntoNamedConcept.class, this).filter(o -> o.keep(usage, type, null)
			&& (processingAttributes == null || processingAttributes.stream().allMatch(a -> o.dynamicProperties.isExistingDynamicProperty(context, a)))), hasAtLeastOneConcept);
	}

	public StringList getAllNamedConceptsTNR(Context context, String nature)
	{
		StringList r = new StringList();
		// Each entry is type|name|ontology name, with a null type name written as "". For example,
		// type "Part", concept "Bolt" and ontology "mech" give "Part|Bolt|mech". keep receives
		// usage 0 and a null type alongside the nature.
		M.all(OntoNamedConcept.class, this).filter(o -> o.keep(0, null, nature)).forEach(o -> r.add(Objects.toString(o.getTypeName(), "") + "|" + o.name + "|" + name));
		return r;
	}

	// the named concepts of this ontology from level relPos to maxLevel, the roots being level 1
	private Stream<OntoNamedConcept> levels(int relPos, int maxLevel)
	{
		// A root is a named concept with no "sub" target that is itself a named concept of this
		// same ontology. "sub" targets that lie in another ontology therefore do not stop a
		// concept from being a root.
		List roots = M.all(OntoNamedConcept.class, this).filter(o -> M.related(o, "sub", null).stream().noneMatch(p -> p instanceof OntoNamedConcept && ((OntoObject) p).ontology == this)).toList();
		// Converts the 1-based levels to the arguments steps takes. relPos below 1 is raised to 1,
		// so relPos 3 with maxLevel 5 passes 2 and limit(5) - 1. Anything steps reaches outside
		// this ontology, or that is not a named concept, is filtered out afterwards.
		return OntoConcept.steps(roots, false, Math.max(relPos, 1) - 1, OntoConcept.limit(maxLevel) - 1).stream().filter(o -> o.ontology == this && o instanceof OntoNamedConcept).map(OntoNamedConcept.class::cast);
	}

	/**
	 * Asks levels for level 1 only, in its 1-based numbering, before applying keep.
	 */
	public ArrayList getRootConcepts(Context context, int usage, String type, String nature, boolean hasAtLeastOneConcept) { return list(levels(1, 1).filter(o -> o.keep(usage, type, nature)), hasAtLeastOneConcept); }
	/**
	 * Type matching is done by typed with subTypeCompatible, so keep is given only the nature.
	 */
	public ArrayList getFirstLevelNamedConcepts(Context context, int subTypeCompatible, String type, String nature, boolean hasAtLeastOneConcept, int maxLevel) { return list(levels(1, maxLevel).filter(o -> o.typed(type, subTypeCompatible) && o.keep(0, null, nature)), hasAtLeastOneConcept); }
	/**
	 * Unlike the overload above, the first level comes from relPos, and only the type is filtered,
	 * through keep.
	 */
	public ArrayList getFirstLevelNamedConcepts(Context context, String type, int maxLevel, boolean hasAtLeastOneConcept, int relPos) { return list(levels(relPos, maxLevel).filter(o -> o.keep(0, type, null)), hasAtLeastOneConcept); }
	/**
	 * Calls levels(1, 0) and keeps concepts flagged isSubClassifiable that also pass both typed
	 * and keep.
	 */
	public ArrayList getInDepthSubClassifiableConcepts(Context context, int subTypeCompatible, String type, String nature, boolean hasAtLeastOneConcept) { return list(levels(1, 0).filter(o -> o.isSubClassifiable && o.typed(type, subTypeCompatible) && o.keep(0, null, nature)), hasAtLeastOneConcept); }

	public ArrayList getInDepthSubClassifiableConcepts(Context context, String type, int maxLevel, boolean hasChildMembers)
	{
		// With hasChildMembers true, a concept must also have at least one direct sub named
		// concept. The list is built with false as its flag.
		return list(levels(1, maxLevel).filter(o -> o.isSubClassifiable && o.keep(0, type, null) && !(hasChildMembers && o.getDirectSubNamedConcepts(context).isEmpty())), false);
	}

	/**
	 * kind picks the class: 1 gives object properties, 2 gives data properties, and any other
	 * value gives every OntoProperty, so kind 0 returns both sorts.
	 */
	public ArrayList getAllProperties(Context context, int usage, int kind, String type, String nature, boolean hasAtLeastOneProperty) { return list(M.all(kind == 1 ? OntoObjectProperty.class : kind == 2 ? OntoDataProperty.class : OntoProperty.class, this).filter(o -> o.keep(usage, type, nature)), hasAtLeastOneProperty); }
	public ArrayList getProperties(Context context, int kind, String type, String nature) { return getAllProperties(context, 0, kind, type, nature, false); }
	/**
	 * A root property is one for which M.related finds no "subProperty" target. The full list is
	 * built with false, and hasAtLeastOneProperty applies only to the filtered result.
	 */
	public ArrayList getRootProperties(Context context, int usage, int kind, String type, String nature, boolean hasAtLeastOneProperty) { return list(getAllProperties(context, usage, kind, type, nature, false).stream().filter(p -> M.related((DomainObject) p, "subProperty", null).isEmpty()), hasAtLeastOneProperty); }
	public ArrayList getAllIndividuals(Context context, int usage, String type, String nature) { return list(M.all(OntoIndividual.class, this).filter(o -> o.keep(usage, type, nature)), false); }
	/**
	 * Matches the name through is with no escaped or standard request, then the nature through
	 * keep with usage 0 and a null type.
	 */
	private ArrayList byName(Class<?> kind, String name, String nature) { return list(M.all(kind, this).filter(o -> o.is(name, null, null) && o.keep(0, null, nature)), false); }

	private Object unique(Class<?> kind, String name, String nature) throws OntoDuplicateObjectException
	{
		ArrayList r = byName(kind, name, nature);
		// Two or more matches raise OntoDuplicateObjectException stating the count, for example "2
		// objects match Bolt". Otherwise the result of first on the list is returned.
		if (r.size() > 1)
			throw new OntoDuplicateObjectException(r.size() + " objects match " + name);
		return first(r);
	}

	public IOntoIndividual getIndividualByName(Context context, String name, String nature) throws OntoDuplicateObjectException { return (IOntoIndividual) unique(OntoIndividual.class, name, nature); }
	public IOntoNamedConcept getConceptByName(Context context, String name, String nature) throws OntoDuplicateObjectException { return (IOntoNamedConcept) unique(OntoNamedConcept.class, name, nature); }
	public ArrayList getDataPropertiesByName(Context context, String name, String nature) { return byName(OntoDataProperty.class, name, nature); }
	public ArrayList getObjectPropertiesByName(Context context, String name, String nature) { return byName(OntoObjectProperty.class, name, nature); }

	public IOntoNamedConcept createNamedConcept(Context context, String conceptName, IOntoNamedConcept superNamedConcept, boolean isStandard, boolean definesIndividual, String description, String andDependency_ROSDid, boolean isAbstract, boolean forceRetrieveIfExist) throws Exception
	{
		// Calls the full overload with usage 0 and a null domain and type, then sets the
		// dependency. When forceRetrieveIfExist returns an existing concept, its dependency is
		// overwritten too.
		OntoNamedConcept c = (OntoNamedConcept) createNamedConcept(context, conceptName, superNamedConcept, isStandard, definesIndividual, description, 0, null, null, isAbstract, forceRetrieveIfExist);
		c.dependency = andDependency_ROSDid;
		return c;
	}

	public IOntoNamedConcept createNamedConcept(Context context, String conceptName, IOntoNamedConcept superNamedConcept, boolean isStandard, boolean definesIndividual, String description, int usageType, String domain, String type, boolean isAbstract, boolean forceRetrieveIfExist) throws Exception
	{
		// Compares exact names among this ontology's named concepts, whatever their nature. When
		// forceRetrieveIfExist is false, this result is ignored and M.create is called regardless.
		Optional<OntoObject> old = M.all(OntoNamedConcept.class, this).filter(o -> o.name.equals(conceptName)).findFirst();
		if (forceRetrieveIfExist && old.isPresent())
			return (IOntoNamedConcept) old.get();
		// type goes to the OntoNamedConcept constructor, and the flags below are set only after
		// M.create returns.
		OntoNamedConcept c = M.create(new OntoNamedConcept(type), this, conceptName, description, isStandard);
		c.definesIndividual = definesIndividual;
		c.isAbstract = isAbstract;
		c.usage = usageType;
		c.domain = domain;
		if (superNamedConcept != null)
			c.addSubNamedConceptOf(context, superNamedConcept, false);
		return c;
	}

	private <T extends OntoProperty> T property(T p, String name, IOntoConcept domain, IOntoProperty superProperty, String description, String dependency, boolean isStandard) throws OntoException
	{
		// The result of M.create is used only to set the dependency, and the method returns p
		// itself.
		M.create(p, this, name, description, isStandard).dependency = dependency;
		// The domain and super-property links are made with a null context.
		if (domain != null)
			p.addConceptAsDomain(null, domain);
		if (superProperty != null)
			p.addSubPropertyOf(null, superProperty);
		return p;
	}

	public IOntoObjectProperty createObjectProperty(Context context, String propName, IOntoNamedConcept domain, IOntoNamedConcept range, IOntoObjectProperty superObjectProperty, String description, String andDependency_ROSDid, boolean isStandard) throws OntoException
	{
		OntoObjectProperty p = property(new OntoObjectProperty(), propName, domain, superObjectProperty, description, andDependency_ROSDid, isStandard);
		// The range link is added only after property has created the object and linked its domain
		// and super property.
		if (range != null)
			p.addConceptAsRange(context, range);
		return p;
	}

	public IOntoDataProperty createDataProperty(Context context, String propName, String dataType, IOntoNamedConcept domain, IOntoDataProperty superDataProperty, String description, String andDependency_ROSDid, boolean isStandard) throws OntoException
	{
		OntoDataProperty p = property(new OntoDataProperty(), propName, domain, superDataProperty, description, andDependency_ROSDid, isStandard);
		// dataType is set after creation and is not validated.
		p.dataType = dataType;
		return p;
	}

	/**
	 * A plain "Property" with no domain and no super property.
	 */
	public IOntoProperty createProperty(Context context, String propName, String description, String dependency_ROSDid, boolean isStandard) throws OntoException { return property(new OntoProperty("Property"), propName, null, null, description, dependency_ROSDid, isStandard); }

	public IOntoIndividual createIndividual(Context context, String individualName, IOntoNamedConcept[] concepts, String description, String andDependency_ROPid, boolean isStandard) throws OntoException
	{
		OntoIndividual i = M.create(new OntoIndividual(), this, individualName, description, isStandard);
		i.dependency = andDependency_ROPid;
		// Each concept qualifies the new individual in array order.
		try
		{
			for (IOntoNamedConcept c : concepts)
				c.qualifyIndividual(context, i);
		}
		catch (OntoException e)
		{
			// On the first OntoException, the individual is passed to M.delete and the failure is
			// rethrown with the same message, so the caller never receives a partly qualified
			// individual.
			M.delete(i);
			throw new OntoImpossibleCreationException(e.getMessage());
		}
		return i;
	}

	public void deployOntology(Context context)
	{
		// Sets the flag on the ontology and on every object M.all yields for it; no method in this
		// class clears the flag again.
		deployed = true;
		M.all(OntoObject.class, this).forEach(o -> o.deployed = true);
	}

	private <T extends OntoObject> T mine(T o) throws OntoConnectionException
	{
		// A null object passes through unchanged, so a lookup that yields null returns null here.
		// An object owned by another ontology raises OntoConnectionException naming its id.
		if (o != null && o.ontology != this)
			throw new OntoConnectionException(o.getObjectId() + " belongs to another ontology");
		return o;
	}

	public IOntoNamedConcept getNamedConceptFromId(Context context, String objectId) throws OntoIdTypeMismatchException, OntoConnectionException { return mine(M.fromId(objectId, OntoNamedConcept.class)); }
	public IOntoObjectProperty getObjectPropertyFromId(Context context, String objectId) throws OntoIdTypeMismatchException, OntoConnectionException { return mine(M.fromId(objectId, OntoObjectProperty.class)); }
	public IOntoDataProperty getDataPropertyFromId(Context context, String objectId) throws OntoIdTypeMismatchException, OntoConnectionException { return mine(M.fromId(objectId, OntoDataProperty.class)); }
	public IOntoIndividual getIndividualFromId(Context context, String objectId) throws OntoIdTypeMismatchException, OntoConnectionException { return mine(M.fromId(objectId, OntoIndividual.class)); }
	/**
	 * The int relationshipType is boxed to an Integer and stored as the relationship itself, which
	 * is what references and removeAllReferencingLinksToOntology test for.
	 */
	public void addOntologyAsReferenced(Context context, IOntoOntology ontology, int relationshipType) throws OntoConnectionException { M.link(this, relationshipType, (DomainObject) ontology); }
	public void removeReferencingLinkForUsage(Context context, IOntoOntology ontology, int relationshipType) { M.disconnect(this, relationshipType, (DomainObject) ontology, true); }
	/**
	 * Drops every Integer-keyed link from this ontology to the given one, whatever its kind, using
	 * reference comparison. Named relations such as "sub" are left alone.
	 */
	public void removeAllReferencingLinksToOntology(Context context, IOntoOntology ontology) { M.links.removeIf(l -> l[0] == this && l[1] instanceof Integer && l[2] == ontology); }
	/**
	 * end 0 matches links from this ontology and returns their targets, while end 2 matches links
	 * to it and returns their sources (slot 2 - end). kind 0 accepts any kind, and distinct
	 * collapses ontologies linked by several kinds. For example, {this,1,A} and {this,2,A} with
	 * kind 0 and end 0 give [A].
	 */
	private ArrayList references(int kind, int end) { return list(M.links.stream().filter(l -> l[end] == this && l[1] instanceof Integer && (kind == 0 || l[1].equals(kind))).map(l -> l[2 - end]).distinct(), false); }
	public ArrayList getReferencedOntologies(Context context, int kindOfReferencedOntologies) { return references(kindOfReferencedOntologies, 0); }
	public ArrayList getReferencingOntologies(Context context, int kindOfReferencedOntologies) { return references(kindOfReferencedOntologies, 2); }

	public void deleteOntology(Context context)
	{
		// Members are collected with toList before any deletion, so no delete runs while M.all is
		// still being streamed; the ontology itself is deleted last.
		M.all(OntoObject.class, this).toList().forEach(M::delete);
		M.delete(this);
	}

	public IOntoLiteral createLiteral(Context context, String label, String lang, String description, String sType, String andDependency_ROPid)
	{
		// Uses M.add with the label as the name and a null title, rather than M.create. No name
		// check or standard flag is applied in this method.
		OntoLiteral l = M.add(new OntoLiteral(), this, label, null, description);
		l.lang = lang;
		l.literalType = sType;
		l.dependency = andDependency_ROPid;
		return l;
	}

	// an anonymous object linked by rel to target, or to each of target's elements
	private <T extends OntoObject> T anonymous(T o, String title, String description, String rel, Object target)
	{
		// Called with a null name, so the expression has no name of its own.
		M.add(o, this, null, title, description);
		// target may be a single object or an ArrayList of them. Null entries are skipped, so
		// createComplement with a null concept yields a complement with no link, and an empty list
		// links nothing.
		for (Object t : target instanceof ArrayList ? (ArrayList) target : Collections.singletonList(target))
			if (t != null)
				M.connect(o, rel, (DomainObject) t);
		return o;
	}

	public IOntoDataEnumeration createDataEnumeration(Context context, ArrayList literals, boolean isLitsCompleted, String title, String description)
	{
		OntoDataEnumeration e = anonymous(new OntoDataEnumeration(), title, description, "member", literals);
		// The flag is set only after the "member" links to the literals exist.
		e.isLitsCompleted = isLitsCompleted;
		return e;
	}

	public IOntoUnion createUnion(Context context, ArrayList objectConceptMembers, String title, String description) { return anonymous(new OntoUnion(), title, description, "member", objectConceptMembers); }
	public IOntoIntersection createIntersection(Context context, ArrayList objectConceptMembers, String title, String description) { return anonymous(new OntoIntersection(), title, description, "member", objectConceptMembers); }
	public IOntoComplement createComplement(Context context, IOntoConcept objectConcept, String title, String description) { return anonymous(new OntoComplement(), title, description, "complementOf", objectConcept); }
	/**
	 * min is handed to the constructor and kept in value, with no check against negative numbers
	 * or against any maximum.
	 */
	public IOntoObjectMinCardinality createObjectMinCardinality(Context context, IOntoProperty objectProperty, int min, String title, String description) { return anonymous(new OntoObjectMinCardinality(min), title, description, "onProperty", objectProperty); }
	public IOntoObjectMaxCardinality createObjectMaxCardinality(Context context, IOntoProperty objectProperty, int max, String title, String description) { return anonymous(new OntoObjectMaxCardinality(max), title, description, "onProperty", objectProperty); }
	public IOntoObjectExactCardinality createObjectExactCardinality(Context context, IOntoProperty objectProperty, int cardinality, String title, String description) { return anonymous(new OntoObjectExactCardinality(cardinality), title, description, "onProperty", objectProperty); }
	/**
	 * The filler is not linked here; callers set it afterwards with setObjectSomeValuesFrom.
	 */
	public IOntoObjectSomeValuesFrom createObjectSomeValuesFrom(Context context, IOntoProperty objectProperty, String title, String description) { return anonymous(new OntoObjectSomeValuesFrom(), title, description, "onProperty", objectProperty); }
	public IOntoObjectAllValuesFrom createObjectAllValuesFrom(Context context, IOntoProperty objectProperty, String title, String description) { return anonymous(new OntoObjectAllValuesFrom(), title, description, "onProperty", objectProperty); }
	/**
	 * Here too only "onProperty" is linked, and the individual is set later with
	 * setObjectHasValue.
	 */
	public IOntoObjectHasValue createObjectHasValue(Context context, IOntoProperty property, String title, String description) { return anonymous(new OntoObjectHasValue(), title, description, "onProperty", property); }
	public IOntoDataHasValue createDataHasValue(Context context, IOntoProperty property, String title, String description) { return anonymous(new OntoDataHasValue(), title, description, "onProperty", property); }
	/**
	 * Each list element becomes one "member" link, in list order.
	 */
	public IOntoObjectEnumeration createOneOf(Context context, ArrayList individuals, String title, String description) { return anonymous(new OntoObjectEnumeration(), title, description, "member", individuals); }
	public IOntoAllDifferent createAllDifferent(Context context, ArrayList ontoIndividuals, String title, String description) { return anonymous(new OntoAllDifferent(), title, description, "member", ontoIndividuals); }
	public IOntoDisjointClasses createDisjointClasses(Context context, ArrayList ontoConcepts, String title, String description) { return anonymous(new OntoDisjointClasses(), title, description, "member", ontoConcepts); }
}
