/*
 * An abstract base for value constraints that reports which kind a constraint is by comparing
 * getTypeName() with fixed strings. These are the same strings that OntoObjectHasValue and its
 * sibling classes pass to their constructors.
 */
package com.lanvebex.OntoModel;

import com.lanvebex.ontology_itfs.*;

import matrix.db.Context;

abstract class OntoValueConstraint extends OntoRestriction implements IOntoValueConstraint
{
	OntoValueConstraint(String type) { super(type); }
	public boolean isObjectSomeValuesFrom(Context context) { return getTypeName().equals("ObjectSomeValuesFrom"); }
	public boolean isObjectAllValuesFrom(Context context) { return getTypeName().equals("ObjectAllValuesFrom"); }
	public boolean isObjectHasValue(Context context) { return getTypeName().equals("ObjectHasValue"); }
	public boolean isDataHasValue(Context context) { return getTypeName().equals("DataHasValue"); }
}
