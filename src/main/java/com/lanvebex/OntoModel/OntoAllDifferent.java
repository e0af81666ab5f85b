/*
 * Keeps a set of individuals as "member" links of a DifferentIndividuals object, forwarding each
 * call to the member helpers of OntoObject.
 */
package com.lanvebex.OntoModel;

import com.lanvebex.ontology_itfs.*;

import java.util.ArrayList;

import matrix.db.Context;

class OntoAllDifferent extends OntoObject implements IOntoAllDifferent
{
	OntoAllDifferent() { super("DifferentIndividuals"); }
	public ArrayList getIndividualMembers(Context context) { return getObjectMembers(context); }
	public void addIndividualMember(Context context, IOntoIndividual individual, boolean checkDuplicate) throws OntoDuplicateObjectException { connect("member", individual, checkDuplicate); }
	/**
	 * With checkDuplicate set, connectAll throws at the first duplicate, and members connected
	 * before it stay connected.
	 */
	public void addIndividualMembers(Context context, ArrayList individuals, boolean checkDuplicate) throws OntoDuplicateObjectException { connectAll(individuals, checkDuplicate); }
	public void removeIndividualMember(Context context, IOntoIndividual individual, boolean checkDuplicate) { removeObjectMember(context, individual, checkDuplicate); }
}
