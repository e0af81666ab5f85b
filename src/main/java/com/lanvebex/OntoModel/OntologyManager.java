/*
 * An in-memory store for every ontology object and the links between them, reached through a
 * lazily created single instance. Objects sit in an insertion-ordered map keyed by ids from newId,
 * and each link is a three-slot array; every query scans the whole map or the whole link list.
 * Named objects go through create, which checks the name before add stores the object, while
 * anonymous ones call add directly. Deleting an object also removes every link that mentions it in
 * any slot.
 */
package com.lanvebex.OntoModel;

import static com.lanvebex.OntoModel.OntoObject.*;

import com.lanvebex.ontology_itfs.*;
import com.matrixone.apps.domain.DomainObject;

import java.util.*;
import java.util.stream.Stream;

import matrix.db.Context;

public class OntologyManager implements IOntologyManager
{
	/**
	 * Set on the first call to getOntologyManager and kept for as long as the class is loaded.
	 */
	private static OntologyManager manager;
	/**
	 * Keyed by getObjectId(), and insertion order makes all and the retrieve methods return
	 * objects in creation order.
	 */
	final LinkedHashMap<String, OntoObject> objects = new LinkedHashMap<>();
	// every link as {from, relationship, to}; an assertion's relationship is its property
	final ArrayList<Object[]> links = new ArrayList<>();
	/**
	 * The counter behind newId; deleting objects never lowers it.
	 */
	private int lastId;

	/**
	 * synchronized so that two threads arriving together cannot both see null and build two
	 * managers.
	 */
	public static synchronized OntologyManager getOntologyManager()
	{
		if (manager == null)
			manager = new OntologyManager();
		return manager;
	}

	/**
	 * Pre-increment makes the first id "onto.1"; after three calls, the next id is "onto.4".
	 */
	String newId() { return "onto." + ++lastId; }

	<T extends OntoObject> T add(T o, OntoOntology ontology, String name, String title, String description)
	{
		o.ontology = ontology;
		o.name = name;
		// A null title falls back to the name, which is itself null for anonymous objects.
		o.title = title == null ? name : title;
		o.description = description;
		// put replaces any object already stored under the same id.
		objects.put(o.getObjectId(), o);
		return o;
	}

	<T extends OntoObject> T create(T o, OntoOntology ontology, String name, String description, boolean isStandard) throws OntoImpossibleCreationException, OntoDuplicateObjectException
	{
		// Null and empty names are refused, so anonymous objects must use add instead.
		if (name == null || name.isEmpty())
			throw new OntoImpossibleCreationException("A name is needed");
		// The duplicate check runs before any field of o is set.
		checkName(o, ontology, name);
		o.standard = isStandard;
		return add(o, ontology, name, null, description);
	}

	void checkName(OntoObject self, IOntoOntology ontology, String name) throws OntoDuplicateObjectException
	{
		for (OntoObject o : objects.values())
			if (o != self && self.kind().isInstance(o) && o.ontology == ontology && name.equals(o.name))
				throw new OntoDuplicateObjectException(name + " exists already");
	}

	void delete(DomainObject o)
	{
		objects.remove(o.getObjectId());
		// Arrays.asList(l).contains uses equals on all three slots, so links from o, to o, or with
		// o as the relationship are all removed.
		links.removeIf(l -> Arrays.asList(l).contains(o));
	}

	/**
	 * No duplicate or self-link check is made, so two identical calls store two links, and related
	 * then returns the target twice.
	 */
	void connect(DomainObject from, Object rel, DomainObject to) { links.add(new Object[] { from, rel, to }); }

	void link(DomainObject from, Object rel, DomainObject to) throws OntoConnectionException
	{
		// A self-link is refused by equals; otherwise this behaves exactly like connect.
		if (from.equals(to))
			throw new OntoConnectionException(from.getObjectId() + " cannot be linked to itself");
		connect(from, rel, to);
	}

	// a null to takes every target; all false takes the first link only
	void disconnect(DomainObject from, Object rel, DomainObject to, boolean all)
	{
		for (Iterator<Object[]> i = links.iterator(); i.hasNext();)
		{
			Object[] l = i.next();
			if (l[0].equals(from) && l[1].equals(rel) && (to == null || l[2].equals(to)))
			{
				// Removing through the iterator allows deletion during the loop; calling
				// links.remove here would throw ConcurrentModificationException.
				i.remove();
				if (!all)
					return;
			}
		}
	}

	void set(DomainObject from, Object rel, DomainObject to)
	{
		// Makes rel single-valued for from: every existing target is dropped first, so a null to
		// just clears the relation.
		disconnect(from, rel, null, true);
		if (to != null)
			connect(from, rel, to);
	}

	// the targets of from, or the sources of to when from is null
	ArrayList related(DomainObject from, Object rel, DomainObject to)
	{
		ArrayList r = new ArrayList();
		for (Object[] l : links)
			if (l[1].equals(rel) && (from != null ? l[0].equals(from) : l[2].equals(to)))
				r.add(l[from != null ? 2 : 0]);
		return r;
	}

	// a relation stored once and read from both ends
	ArrayList both(DomainObject o, String rel)
	{
		ArrayList r = related(o, rel, null);
		// Outgoing targets come first, then sources. A pair linked in both directions lists the
		// other object twice, so {A,r,B} and {B,r,A} give [B, B] for A.
		r.addAll(related(null, rel, o));
		return r;
	}

	/**
	 * A null ontology skips the ontology test, which is how the retrieve methods search every
	 * ontology.
	 */
	Stream<OntoObject> all(Class<?> kind, IOntoOntology ontology) { return objects.values().stream().filter(o -> kind.isInstance(o) && (ontology == null || o.ontology == ontology)); }

	<T> T fromId(String objectId, Class<T> kind) throws OntoIdTypeMismatchException
	{
		OntoObject o = objects.get(objectId);
		// An unknown id returns null, while a known id of the wrong class raises
		// OntoIdTypeMismatchException naming the expected class.
		if (o != null && !kind.isInstance(o))
			throw new OntoIdTypeMismatchException(objectId + " is no " + kind.getSimpleName());
		return (T) o;
	}

	public IOntoOntology createOntology(Context context, String name, int usage, String description, String title, String ontologyAlias, boolean isStandard) throws OntoException
	{
		// Ontologies are created with a null owning ontology, so checkName compares them only with
		// other objects that have none.
		OntoOntology o = create(new OntoOntology(), null, name, description, isStandard);
		// title is set again because create always passes a null title to add.
		o.title = title == null ? name : title;
		o.alias = ontologyAlias;
		o.usage = usage;
		return o;
	}

	/**
	 * Passes usage 0 and deployment filter 0, with no escaped or standard request.
	 */
	public IOntoOntology retrieveOntology(Context context, String name, String title, String ontologyAlias) { return retrieveOntology(context, name, 0, 0, title, ontologyAlias, null, null); }
	public IOntoOntology retrieveOntology(Context context, String name, int usage, String title, String ontologyAlias, String escapedRequest, String standardRequest) { return retrieveOntology(context, name, usage, 0, title, ontologyAlias, escapedRequest, standardRequest); }
	public IOntoOntology retrieveOntology(Context context, String name, int usage, int filterOnDeployment, String title, String ontologyAlias, String escapedRequest, String standardRequest) { return (IOntoOntology) first(ontologies(name, usage, filterOnDeployment, title, ontologyAlias, escapedRequest, standardRequest)); }
	public ArrayList retrieveAllOntologies(Context context, int usage, String title, String ontologyAlias) { return ontologies(null, usage, 0, title, ontologyAlias, null, null); }
	public ArrayList retrieveAllOntologies(Context context, int usage, int filterOnDeployment, String title, String ontologyAlias, String escapedRequest, String standardRequest) { return ontologies(null, usage, filterOnDeployment, title, ontologyAlias, escapedRequest, standardRequest); }

	private ArrayList ontologies(String name, int usage, int deployment, String title, String alias, String escapedRequest, String standardRequest)
	{
		// A deployment of 0 skips the deployed test. A positive value keeps deployed ontologies
		// and a negative one keeps undeployed ones, so -1 compares deployed with false.
		return list(all(OntoOntology.class, null).filter(o -> o.is(name, escapedRequest, standardRequest) && o.keep(usage, null, null) && (deployment == 0 || o.deployed == deployment > 0)
			&& match(title, o.title, escapedRequest) && match(alias, o.alias, escapedRequest)), false);
	}

	private ArrayList named(Class<?> kind, String name, String escapedRequest, String standardRequest) { return list(all(kind, null).filter(o -> o.is(name, escapedRequest, standardRequest)), false); }
	public IOntoNamedConcept retrieveNamedConcept(Context context, String name, String escapedRequest, String standardRequest) { return (IOntoNamedConcept) first(retrieveNamedConcepts(context, name, escapedRequest, standardRequest)); }
	public ArrayList<IOntoNamedConcept> retrieveNamedConcepts(Context context, String name, String escapedRequest, String standardRequest) { return named(OntoNamedConcept.class, name, escapedRequest, standardRequest); }
	public ArrayList retrieveObjectProperties(Context context, String name, String escapedRequest, String standardRequest) { return named(OntoObjectProperty.class, name, escapedRequest, standardRequest); }
	public ArrayList retrieveDataProperties(Context context, String name, String escapedRequest, String standardRequest) { return named(OntoDataProperty.class, name, escapedRequest, standardRequest); }
	/**
	 * filteringOntology may be null to search every ontology, and propertyType is compared with
	 * getTypeName(), for example "ObjectProperty" or "Property", through match.
	 */
	public ArrayList retrieveProperty(Context context, String name, String propertyType, String escapedRequest, IOntoOntology filteringOntology) { return list(all(OntoProperty.class, filteringOntology).filter(o -> o.is(name, escapedRequest, null) && match(propertyType, o.getTypeName(), escapedRequest)), false); }
	public ArrayList retrievePropertyFromURI(Context context, String uri, String name, String escapedRequest, IOntoOntology filteringOntology) { return list(all(OntoProperty.class, filteringOntology).filter(o -> o.is(name, escapedRequest, null) && match(uri, o.alias, escapedRequest)), false); }
	/**
	 * A null subName returns every property; otherwise the test is a case-sensitive substring test
	 * on the name.
	 */
	public ArrayList retrieveOntologyProperties(Context context, String subName, IOntoOntology ontology) { return list(all(OntoProperty.class, ontology).filter(o -> subName == null || o.name.contains(subName)), false); }

	public ArrayList retrieveDataProperties(Context context, String dataPropName, String type, String title, IOntoOntology ontology, IOntoNamedConcept subClassifiableConcept)
	{
		// When subClassifiableConcept is given, it must be among the property's domains as
		// expanded by withSubs; a null concept skips this test.
		return list(all(OntoDataProperty.class, ontology).filter(o -> o.is(dataPropName, null, null) && o.keep(0, type, null) && match(title, o.title, null)
			&& (subClassifiableConcept == null || ((OntoProperty) o).isConceptInAllDomain(context, subClassifiableConcept))), false);
	}

	public ArrayList retrieveIndividuals(Context context, String name, String escapedRequest, String standardRequest) { return named(OntoIndividual.class, name, escapedRequest, standardRequest); }
	/**
	 * Counts by building the full matching list and taking its size.
	 */
	public int getNumberOfIndividuals(Context context, String name, String escapedRequest, String standardRequest) { return retrieveIndividuals(context, name, escapedRequest, standardRequest).size(); }
	/**
	 * Returns the sources of "qualifies" links that end at the individual.
	 */
	public ArrayList getConceptsQualifyingIndividual(Context context, DomainObject individual) { return related(null, "qualifies", individual); }
	public IOntoOntology retrieveOntologyFromId(Context context, String objectId) throws OntoIdTypeMismatchException { return fromId(objectId, OntoOntology.class); }
	public IOntoNamedConcept retrieveNamedConceptFromId(Context context, String objectId) throws OntoIdTypeMismatchException { return fromId(objectId, OntoNamedConcept.class); }
	public IOntoObjectProperty retrieveObjectPropertyFromId(Context context, String objectId) throws OntoIdTypeMismatchException { return fromId(objectId, OntoObjectProperty.class); }
	public IOntoDataProperty retrieveDataPropertyFromId(Context context, String objectId) throws OntoIdTypeMismatchException { return fromId(objectId, OntoDataProperty.class); }
	public IOntoIndividual retrieveIndividualFromId(Context context, String objectId) throws OntoIdTypeMismatchException { return fromId(objectId, OntoIndividual.class); }
	public ArrayList retrieveAllDifferent(Context context, IOntoOntology ontology, String escapedRequest, String standardRequest) { return list(all(OntoAllDifferent.class, ontology).filter(o -> o.is(null, escapedRequest, standardRequest)), false); }
	public ArrayList retrieveDisjointClasses(Context context, IOntoOntology ontology, String escapedRequest, String standardRequest) { return list(all(OntoDisjointClasses.class, ontology).filter(o -> o.is(null, escapedRequest, standardRequest)), false); }
}
