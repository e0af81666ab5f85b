/*
 * Named concept: adds naming, named-only hierarchy queries, qualification of individuals, scope
 * links and disjointness on top of OntoConcept. Individuals are qualified by qualifies links from
 * the concept, and scope is kept as scope links to other named concepts. Disjointness is built
 * from anonymous complements: the concept is linked under a new complement of the other, and
 * getDisjointConcepts reads that shape back from both sides. Every named sub and parent query is a
 * walk call with named set.
 */
package com.lanvebex.OntoModel;

import com.lanvebex.ontology_itfs.*;
import com.matrixone.apps.domain.DomainObject;

import java.util.*;

import matrix.db.Context;

class OntoNamedConcept extends OntoConcept implements IOntoNamedConcept
{
	/**
	 * Together with isAbstract, decides whether qualifyIndividual may link individuals.
	 */
	boolean definesIndividual = true;
	String domain;

	OntoNamedConcept(String type) { super(type); }
	public String getConceptName(Context context) { return name; }
	/**
	 * rename runs the manager's name check before assigning, so a refused name leaves the old one.
	 */
	public void setConceptName(Context context, String value) throws OntoDuplicateObjectException { rename(value); }
	public String getConceptURIAlias(Context context) { return alias; }
	public void setConceptURIAlias(Context context, String value) { alias = value; }

	public void addSubNamedConceptOf(Context context, IOntoNamedConcept parent, boolean checkSchema) throws OntoConnectionException
	{
		// The parent's flag is only consulted when checkSchema is set; the sub link then goes from
		// this child to the parent.
		if (checkSchema && !parent.isSubClassifiable(context))
			throw new OntoConnectionException(parent.getConceptName(context) + " is not sub-classifiable");
		M.link(this, "sub", (DomainObject) parent);
	}

	/**
	 * Anonymous parents, such as complements added by addDisjointWith, do not keep a concept from
	 * being a root here.
	 */
	public boolean isRootNamedConcept(Context context) { return getDirectParentNamedConcepts(context).isEmpty(); }
	public ArrayList getDirectSubNamedConcepts(Context context) { return walk(false, true, 1, true, null, null, null, false); }
	public ArrayList getDirectSubNamedConcepts(Context context, int level, String conceptType, String state, IOntoOntology ontologyScope, boolean inScopeOnly) { return walk(false, true, level, true, conceptType, state, ontologyScope, inScopeOnly); }
	/**
	 * out takes the level role, so 0 or 1 gives direct children and 2 only grandchildren; these
	 * overloads apply no state filter.
	 */
	public ArrayList getDirectSubNamedConcepts(Context context, String objectTypeString, int out, IOntoOntology currentOntology, boolean isInScope) { return walk(false, true, out, true, objectTypeString, null, currentOntology, isInScope); }
	public ArrayList getAllSubNamedConcepts(Context context) { return walk(false, false, 0, true, null, null, null, false); }
	public ArrayList getAllSubNamedConcepts(Context context, int level, String conceptType, String state, IOntoOntology ontologyScope, boolean inScopeOnly) { return walk(false, false, level, true, conceptType, state, ontologyScope, inScopeOnly); }
	public ArrayList getAllSubNamedConcepts(Context context, String objectTypeString, int out, IOntoOntology currentOntology, boolean isInScope) { return walk(false, false, out, true, objectTypeString, null, currentOntology, isInScope); }
	public ArrayList getDirectParentNamedConcepts(Context context) { return walk(true, true, 1, true, null, null, null, false); }
	/**
	 * Null when there is no named parent; with several, the first one in walk order.
	 */
	public IOntoNamedConcept getFirstDirectParentNamedConcept(Context context) { return (IOntoNamedConcept) first(getDirectParentNamedConcepts(context)); }
	public ArrayList getDirectParentNamedConcepts(Context context, int level, String conceptType, String state, IOntoOntology ontologyScope, boolean inScopeOnly) { return walk(true, true, level, true, conceptType, state, ontologyScope, inScopeOnly); }
	public ArrayList getDirectParentNamedConcepts(Context context, String objectTypeString, int out, IOntoOntology currentOntology, boolean isInScope) { return walk(true, true, out, true, objectTypeString, null, currentOntology, isInScope); }
	public ArrayList getAllParentNamedConcepts(Context context) { return walk(true, false, 0, true, null, null, null, false); }
	public ArrayList getAllParentNamedConcepts(Context context, int level, String conceptType, String state, IOntoOntology ontologyScope, boolean inScopeOnly) { return walk(true, false, level, true, conceptType, state, ontologyScope, inScopeOnly); }
	public ArrayList getAllParentNamedConcepts(Context context, String objectTypeString, int out, IOntoOntology currentOntology, boolean isInScope) { return walk(true, false, out, true, objectTypeString, null, currentOntology, isInScope); }

	/**
	 * Also sets usage, which OntoObject.usage() prefers to the ontology's usage once it is
	 * non-zero.
	 */
	public void addNature(Context context, String nature, int usage)
	{
		this.nature = nature;
		this.usage = usage;
	}

	public void setNature(Context context, String nature) { this.nature = nature; }
	public String getNature(Context context) { return nature; }

	public void qualifyIndividual(Context context, DomainObject individual) throws OntoException
	{
		// Abstract concepts, and those not defining individuals, are refused before any link is
		// made.
		if (isAbstract || !definesIndividual)
			throw new OntoException(name + " defines no individuals");
		// Qualifying the same individual twice adds no second link.
		if (!isIndividualQualified(context, individual))
			M.connect(this, "qualifies", individual);
	}

	public void unqualifyIndividual(Context context, DomainObject individual) { M.disconnect(this, "qualifies", individual, true); }
	public boolean isIndividualQualified(Context context, DomainObject individual) { return M.related(this, "qualifies", null).contains(individual); }
	public int getNumberOfIndividuals(Context context, String objectTypeName) { return getIndividuals(context, objectTypeName).size(); }
	/**
	 * A null or "*" type keeps every qualified object, while "Car*" keeps those whose type name
	 * starts with Car.
	 */
	public ArrayList<DomainObject> getIndividuals(Context context, String objectTypeName) { return list(M.related(this, "qualifies", null).stream().filter(o -> match(objectTypeName, ((DomainObject) o).getTypeName(), null)), false); }
	public void addConceptInScope(Context context, IOntoNamedConcept concept) { M.connect(this, "scope", (DomainObject) concept); }
	public void removeConceptFromScope(Context context, IOntoNamedConcept concept) { M.disconnect(this, "scope", (DomainObject) concept, true); }
	public boolean isConceptInScope(Context context, IOntoNamedConcept concept) { return getScope(context).contains(concept); }
	/**
	 * Removes scope links with this concept at either end, matched by identity, straight from the
	 * manager's link list.
	 */
	public void deleteAllScopeRelationships(Context context) { M.links.removeIf(l -> l[1].equals("scope") && (l[0] == this || l[2] == this)); }
	public ArrayList getScope(Context context) { return M.related(this, "scope", null); }
	public ArrayList getInverseScope(Context context) { return M.related(null, "scope", this); }

	// disjointness: this concept becomes a sub concept of a new complement of the other
	public void addDisjointWith(Context context, IOntoConcept complement) throws OntoConnectionException { addSubAnonymousConceptOf(context, ontology.createComplement(context, complement, null, null)); }

	/**
	 * Stops at the first failure, and the complements linked for earlier entries stay linked.
	 */
	public void addDisjointWith(Context context, ArrayList complements) throws OntoConnectionException
	{
		for (Object c : complements)
			addDisjointWith(context, (IOntoConcept) c);
	}

	public boolean isDisjointWith(Context context, IOntoConcept complement) { return getDisjointConcepts(context).contains(complement); }

	public ArrayList getDisjointConcepts(Context context)
	{
		ArrayList r = new ArrayList();
		// Outward side: the complements this concept sits under, then the concepts those
		// complements point at through complementOf.
		for (Object p : M.related(this, "sub", null))
			r.addAll(M.related((DomainObject) p, "complementOf", null));
		// Inward side: complements pointing at this concept and the concepts linked under them.
		// When A.addDisjointWith(B) builds a complement whose complementOf link points at B, each
		// of A and B reports the other. Entries are not de-duplicated.
		for (Object k : M.related(null, "complementOf", this))
			r.addAll(M.related(null, "sub", (DomainObject) k));
		return r;
	}
}
