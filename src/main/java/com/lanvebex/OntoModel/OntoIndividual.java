/*
 * Named individual. Its assertions are links from it whose relation is the property object itself
 * and whose target is a literal or another individual. The concepts it belongs to reach it through
 * qualifies links. assertions scans the manager's link list directly to group those links by
 * property, in either direction. Object assertions can be checked against the property's domain
 * and range before linking, and sameAs and differentFrom are plain links read through M.both.
 */
package com.lanvebex.OntoModel;

import com.lanvebex.ontology_itfs.*;
import com.matrixone.apps.domain.DomainObject;

import java.util.*;

import matrix.db.Context;

class OntoIndividual extends OntoObject implements IOntoIndividual
{
	OntoIndividual() { super("NamedIndividual"); }
	/**
	 * Keeps this individual when a concept qualifying it passes the filters, or when usage is 0
	 * and the type and nature filters also match an empty value.
	 */
	boolean keep(int usage, String type, String nature) { return keepAny(M.related(null, "qualifies", this), usage, type, nature); }
	public String getIndividualName(Context context) { return name; }
	public void setIndividualName(Context context, String individualName) throws OntoDuplicateObjectException { rename(individualName); }
	public void deleteIndividual(Context context) { M.delete(this); }

	// the assertions of this individual (end 0) or pointing at it (end 2), by property
	private HashMap assertions(Object property, Class<?> kind, int end)
	{
		// A null property keeps every link whose relation is an instance of kind, which keeps data
		// and object assertions apart.
		HashMap r = new HashMap();
		// Each link is a from, relation, to triple. With end 2 the individual is the target and
		// the source is collected, so asking trailer for "to" gives {tows=[myCar]}.
		for (Object[] l : M.links)
			if (l[end].equals(this) && (property == null ? kind.isInstance(l[1]) : l[1].equals(property)))
				((ArrayList) r.computeIfAbsent(l[1], k -> new ArrayList())).add(l[2 - end]);
		return r;
	}

	public void addDataPropertyAssertion(Context context, IOntoDataProperty dataProperty, IOntoLiteral dataLiteral, boolean checkDuplicate) throws OntoDuplicateObjectException { connect(dataProperty, dataLiteral, checkDuplicate); }
	public HashMap getDataPropertyAssertions(Context context, IOntoDataProperty dataProperty) { return assertions(dataProperty, IOntoDataProperty.class, 0); }
	public void removeDataPropertyAssertions(Context context, IOntoDataProperty dataProperty) { M.disconnect(this, dataProperty, null, true); }
	/**
	 * An empty domain or range list accepts any individual; otherwise one of the individual's
	 * qualifying concepts must itself appear in the list.
	 */
	private static boolean fits(ArrayList concepts, Object individual) { return concepts.isEmpty() || M.related(null, "qualifies", (DomainObject) individual).stream().anyMatch(concepts::contains); }

	public void addObjectPropertyAssertion(Context context, IOntoObjectProperty objectProperty, IOntoIndividual individual, boolean checkSchema) throws OntoConnectionException
	{
		// Both ends are tested before M.connect, so nothing is linked when either the domain or
		// the range test fails.
		if (checkSchema && !(fits(objectProperty.getAllDomain(context), this) && fits(objectProperty.getAllRange(context), individual)))
			throw new OntoConnectionException("Outside the property's domain or range");
		M.connect(this, objectProperty, (DomainObject) individual);
	}

	/**
	 * Any direction text other than "to", null included, returns assertions made by this
	 * individual rather than those pointing at it.
	 */
	public HashMap getObjectPropertyAssertions(Context context, IOntoObjectProperty objectProperty, String directionText) { return assertions(objectProperty, IOntoObjectProperty.class, "to".equals(directionText) ? 2 : 0); }
	public void removeObjectPropertyAssertions(Context context, IOntoObjectProperty objectProperty, String objectId) { M.disconnect(this, objectProperty, new DomainObject(objectId, null), true); }
	public void addSameAs(Context context, IOntoIndividual otherIndividual) { M.connect(this, "sameAs", (DomainObject) otherIndividual); }
	public boolean isSameAs(Context context, IOntoIndividual otherIndividual) { return getSameIndividuals(context).contains(otherIndividual); }
	public ArrayList getSameIndividuals(Context context) { return M.both(this, "sameAs"); }
	public void addDifferentFrom(Context context, IOntoIndividual otherIndividual) { M.connect(this, "differentFrom", (DomainObject) otherIndividual); }
	public boolean isDifferentFrom(Context context, IOntoIndividual otherIndividual) { return getDifferentIndividuals(context).contains(otherIndividual); }
	public ArrayList getDifferentIndividuals(Context context) { return M.both(this, "differentFrom"); }
}
