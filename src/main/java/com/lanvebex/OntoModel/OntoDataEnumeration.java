/*
 * Enumerated data range: a DataOneOf object whose literals are its member links, which
 * OntoDataProperty can attach as a range.
 */
package com.lanvebex.OntoModel;

import com.lanvebex.ontology_itfs.*;
import com.matrixone.apps.domain.DomainObject;

import java.util.ArrayList;

import matrix.db.Context;

class OntoDataEnumeration extends OntoObject implements IOntoDataEnumeration
{
	boolean isLitsCompleted;

	OntoDataEnumeration() { super("DataOneOf"); }
	public ArrayList getDataMembers(Context context) { return getObjectMembers(context); }
	/**
	 * With checkDuplicate set, a literal already among the members raises
	 * OntoDuplicateObjectException and nothing is linked.
	 */
	public void addLiteralMember(Context context, IOntoLiteral member, boolean checkDuplicate) throws OntoDuplicateObjectException { connect("member", member, checkDuplicate); }
	public void removeDataMember(Context context, DomainObject member) { M.disconnect(this, "member", member, true); }
}
