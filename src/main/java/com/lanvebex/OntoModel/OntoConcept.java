/*
 * Shared behaviour of all concepts: walking the sub-concept hierarchy, collecting properties whose
 * domain or range points at a concept, deletion and equivalence. Hierarchy links are "sub" links
 * from child to parent, so steps follows them out of a concept to go up and into it to go down.
 * walk wraps steps with the depth rule and the type, state, ontology and scope filters. Every
 * public sub and parent query is a walk call with different flags, and properties and typed build
 * on walk in turn.
 */
package com.lanvebex.OntoModel;

import com.lanvebex.ontology_itfs.*;
import com.matrixone.apps.domain.DomainObject;

import java.util.*;

import matrix.db.Context;

abstract class OntoConcept extends OntoObject implements IOntoConcept
{
	/**
	 * isSubClassifiable starts true and isAbstract false. OntoNamedConcept checks the parent's
	 * isSubClassifiable before linking a child, and checks isAbstract before qualifying an
	 * individual.
	 */
	boolean isAbstract, isSubClassifiable = true;

	OntoConcept(String type) { super(type); }
	/**
	 * Zero or a negative level means no depth limit: limit(0) is Integer.MAX_VALUE, while limit(3)
	 * stays 3.
	 */
	static int limit(int level) { return level <= 0 ? Integer.MAX_VALUE : level; }

	// the concepts from `from` to `to` sub-concept steps away from start, breadth first
	static ArrayList<OntoObject> steps(Collection start, boolean up, int from, int to)
	{
		// seen starts with the start set, so a cycle back to it, or a concept reachable by two
		// paths, is reported once at its nearest depth.
		ArrayList<OntoObject> r = new ArrayList<>(), seen = new ArrayList<>(start), level = new ArrayList<>(start);
		// The loop ends when a level brings nothing new or the depth passes to; with from and to
		// both 2, only grandparents or grandchildren come back.
		for (int d = 0; !level.isEmpty() && d <= to; d++)
		{
			// Depth 0 is the start set itself, so callers pass a from of at least 1 to leave this
			// concept out.
			if (d >= from)
				r.addAll(level);
			ArrayList<OntoObject> next = new ArrayList<>();
			for (OntoObject c : level)
				for (Object o : M.related(up ? c : null, "sub", up ? null : c))
					if (!seen.contains(o))
					{
						seen.add((OntoObject) o);
						next.add((OntoObject) o);
					}
			level = next;
		}
		return r;
	}

	ArrayList walk(boolean up, boolean direct, int level, boolean named, String type, String state, IOntoOntology ontologyScope, boolean inScopeOnly)
	{
		// With direct, level 2 returns only depth 2, and level 0 or 1 returns depth 1. Without
		// direct, depths 1 through limit(level) are returned, so level 0 means the whole hierarchy
		// above or below.
		int d = Math.max(level, 1);
		// The scope targets are read once, before filtering; they only matter when inScopeOnly is
		// set.
		ArrayList scope = M.related(this, "scope", null);
		// A null or "*" filter passes everything, and ontologyScope is compared by identity with
		// each concept's ontology field.
		return list(steps(List.of(this), up, direct ? d : 1, direct ? d : limit(level)).stream().filter(o -> (!named || o instanceof OntoNamedConcept) && match(type, o.getTypeName(), null)
			&& match(state, o.state(), null) && (ontologyScope == null || o.ontology == ontologyScope) && (!inScopeOnly || scope.contains(o))), false);
	}

	/**
	 * Matches this concept's own type name or, when subTypeCompatible is non-zero, the type name
	 * of any named ancestor at any depth.
	 */
	boolean typed(String type, int subTypeCompatible) { return match(type, getTypeName(), null) || subTypeCompatible != 0 && walk(true, false, 0, true, null, null, null, false).stream().anyMatch(p -> match(type, ((DomainObject) p).getTypeName(), null)); }
	public boolean isAbstract(Context context) { return isAbstract; }
	public void setAbstract(Context context, boolean isAbstract) { this.isAbstract = isAbstract; }
	public boolean isSubClassifiable(Context context) { return isSubClassifiable; }
	public void setSubClassifiable(Context context, boolean isSubClassifiable) { this.isSubClassifiable = isSubClassifiable; }
	/**
	 * A concept with no outgoing sub link is a root; anonymous parents count here, unlike in
	 * isRootNamedConcept.
	 */
	public boolean isRootConcept(Context context) { return M.related(this, "sub", null).isEmpty(); }
	public ArrayList getDirectSubConcepts(Context context) { return walk(false, true, 1, false, null, null, null, false); }
	public ArrayList getDirectSubConcepts(Context context, int level, String conceptType, String state, IOntoOntology ontologyScope) { return walk(false, true, level, false, conceptType, state, ontologyScope, false); }
	public ArrayList getAllSubConcepts(Context context) { return walk(false, false, 0, false, null, null, null, false); }
	public ArrayList getAllSubConcepts(Context context, int level, String conceptType, String state, IOntoOntology ontologyScope) { return walk(false, false, level, false, conceptType, state, ontologyScope, false); }
	public boolean hasSubConceptInSpecifiedOntology(Context context, IOntoOntology ontologyScope) { return !getAllSubConcepts(context, 0, null, null, ontologyScope).isEmpty(); }
	public ArrayList getDirectParentConcepts(Context context) { return walk(true, true, 1, false, null, null, null, false); }
	public ArrayList getDirectParentConcepts(Context context, int level, String conceptType, String state, IOntoOntology ontologyScope) { return walk(true, true, level, false, conceptType, state, ontologyScope, false); }
	public ArrayList getAllParentConcepts(Context context) { return walk(true, false, 0, false, null, null, null, false); }
	public ArrayList getAllParentConcepts(Context context, int level, String conceptType, String state, IOntoOntology ontologyScope) { return walk(true, false, level, false, conceptType, state, ontologyScope, false); }

	// all: through this concept's parents too
	private ArrayList properties(String rel, boolean all, Class<?> kind)
	{
		// getAllParentConcepts is given a null context, which its walk never reads.
		ArrayList concepts = all ? getAllParentConcepts(null) : new ArrayList(), r = new ArrayList();
		// This concept goes first, so its own properties lead the list and the same property found
		// again on a parent is dropped.
		concepts.add(0, this);
		// Properties are the sources of domain or range links into each concept. kind narrows
		// them, so OntoDataProperty.class keeps data properties only.
		for (Object c : concepts)
			for (Object p : M.related(null, rel, (DomainObject) c))
				if (kind.isInstance(p) && !r.contains(p))
					r.add(p);
		return r;
	}

	public ArrayList getRelatedPropertiesDirectDomain(Context context) { return properties("domain", false, OntoProperty.class); }
	public ArrayList getRelatedDataPropertiesDirectDomain(Context context) { return properties("domain", false, OntoDataProperty.class); }
	public ArrayList getRelatedObjectPropertiesDirectDomain(Context context) { return properties("domain", false, OntoObjectProperty.class); }
	public ArrayList getRelatedPropertiesDirectRange(Context context) { return properties("range", false, OntoProperty.class); }
	public ArrayList getRelatedPropertiesAllRange(Context context) { return properties("range", true, OntoProperty.class); }
	public ArrayList getRelatedPropertiesAllDomain(Context context) { return properties("domain", true, OntoProperty.class); }
	public ArrayList getRelatedDataPropertiesAllDomain(Context context) { return properties("domain", true, OntoDataProperty.class); }
	public ArrayList getRelatedObjectPropertiesAllDomain(Context context) { return properties("domain", true, OntoObjectProperty.class); }

	public void deleteConcept(Context context, boolean deleteSubConcepts, boolean deleteScopeConcepts)
	{
		// Scope targets are deleted only on request. The sub-concept walk has named set, so only
		// named sub concepts are gathered, at any depth.
		ArrayList doomed = deleteScopeConcepts ? M.related(this, "scope", null) : new ArrayList();
		if (deleteSubConcepts)
			doomed.addAll(walk(false, false, 0, true, null, null, null, false));
		doomed.forEach(c -> M.delete((DomainObject) c));
		M.delete(this);
	}

	/**
	 * Links this concept under an anonymous parent with the same sub relation that walk follows.
	 */
	public void addSubAnonymousConceptOf(Context context, IOntoAnonymousConcept parent) throws OntoConnectionException { M.link(this, "sub", (DomainObject) parent); }
	public void addEquivalentClassOf(Context context, IOntoConcept equivalentConcept) { M.connect(this, "equivalentClass", (DomainObject) equivalentConcept); }
	public ArrayList getEquivalentClasses(Context context) { return M.both(this, "equivalentClass"); }
}
