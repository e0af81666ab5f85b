package com.lanvebex.OntoModel;

import com.lanvebex.ontology_itfs.*;

import matrix.db.Context;

/** The base of the value constraints: their filler, and the kind read from the type. */
abstract class OntoValueConstraint extends OntoRestriction implements IOntoValueConstraint
{
	OntoValueConstraint(String type) { super(type); }

	public boolean isObjectSomeValuesFrom(Context context) { return getTypeName().equals("ObjectSomeValuesFrom"); }

	public boolean isObjectAllValuesFrom(Context context) { return getTypeName().equals("ObjectAllValuesFrom"); }

	public boolean isObjectHasValue(Context context) { return getTypeName().equals("ObjectHasValue"); }

	public boolean isDataHasValue(Context context) { return getTypeName().equals("DataHasValue"); }
}
