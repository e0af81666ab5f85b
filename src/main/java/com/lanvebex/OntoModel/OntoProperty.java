/*
 * A property in an ontology and the base of OntoObjectProperty. Domains, ranges, super properties
 * and equivalent properties are links passed to M under fixed relation names. Characteristics such
 * as "Functional" are strings in this object's own set. keep judges a property by its direct
 * domain through keepAny, and OntologyManager.checkName uses kind() to decide which objects a new
 * name must differ from.
 */
package com.lanvebex.OntoModel;

import com.lanvebex.ontology_itfs.*;
import com.matrixone.apps.domain.DomainObject;

import java.util.*;

import matrix.db.Context;

class OntoProperty extends OntoObject implements IOntoProperty
{
	/**
	 * Changed in place by the define and remove methods; being a set, a repeated define leaves one
	 * entry.
	 */
	final HashSet<String> characteristics = new HashSet<>();

	OntoProperty(String type) { super(type); }
	Class<?> kind() { return OntoProperty.class; }
	/**
	 * Only the direct domain is considered, fetched with a null context.
	 */
	boolean keep(int usage, String type, String nature) { return keepAny(getDirectDomain(null), usage, type, nature); }
	/**
	 * Targets that are not OntoConcept are dropped before OntoConcept.steps runs from 0 to
	 * Integer.MAX_VALUE.
	 */
	ArrayList withSubs(String rel) { return OntoConcept.steps(M.related(this, rel, null).stream().filter(c -> c instanceof OntoConcept).toList(), false, 0, Integer.MAX_VALUE); }
	public String getPropertyName(Context context) { return name; }
	public void setPropertyName(Context context, String name) throws OntoDuplicateObjectException { rename(name); }
	public String getPropertyURIAlias(Context context) { return alias; }
	public void setPropertyURIAlias(Context context, String uriAlias) { alias = uriAlias; }
	public void addConceptAsDomain(Context context, IOntoConcept domainConcept) { M.connect(this, "domain", (DomainObject) domainConcept); }
	public ArrayList getDirectDomain(Context context) { return M.related(this, "domain", null); }
	public ArrayList getAllDomain(Context context) { return withSubs("domain"); }
	public boolean isConceptInDirectDomain(Context context, IOntoNamedConcept testedDomain) { return getDirectDomain(context).contains(testedDomain); }
	public boolean isConceptInAllDomain(Context context, IOntoNamedConcept testedDomain) { return getAllDomain(context).contains(testedDomain); }
	/**
	 * The link is made with M.link, so it is stored from this property to its super.
	 * getDirectSuperProperties reads it forward, and getDirectSubProperties reads it from the
	 * other end by passing null as the source.
	 */
	public void addSubPropertyOf(Context context, IOntoProperty superProperty) throws OntoConnectionException { M.link(this, "subProperty", (DomainObject) superProperty); }
	public ArrayList getDirectSubProperties(Context context) { return M.related(null, "subProperty", this); }
	public ArrayList getDirectSuperProperties(Context context) { return M.related(this, "subProperty", null); }
	public void deleteProperty(Context context) { M.delete(this); }
	public void defineAsFunctional(Context context) { characteristics.add("Functional"); }
	public void removeFunctionalStatus(Context context) { characteristics.remove("Functional"); }
	public boolean isFunctional(Context context) { return characteristics.contains("Functional"); }
	public void addEquivalentProperty(Context context, IOntoProperty equivalentProperty) { M.connect(this, "equivalentProperty", (DomainObject) equivalentProperty); }
	public ArrayList getEquivalentProperties(Context context) { return M.both(this, "equivalentProperty"); }
	/**
	 * Keeps only the direct range entries that implement IOntoDataEnumeration.
	 */
	public ArrayList getDataRanges(Context context) { return list(getDirectRange(context).stream().filter(r -> r instanceof IOntoDataEnumeration), false); }
	public ArrayList getDirectRange(Context context) { return M.related(this, "range", null); }

	public void addRange(Context context, DomainObject range) throws OntoConnectionException
	{
		// Anything that is neither a concept nor a data enumeration, for example an individual,
		// raises OntoConnectionException before any link is made.
		if (!(range instanceof IOntoConcept || range instanceof IOntoDataEnumeration))
			throw new OntoConnectionException("A range is a concept or a data enumeration");
		M.connect(this, "range", range);
	}
}
