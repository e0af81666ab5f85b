/*
 * A value constraint whose filler is a single individual, kept under the "filler" key via target.
 * The getter casts what is stored back to IOntoIndividual.
 */
package com.lanvebex.OntoModel;

import com.lanvebex.ontology_itfs.*;

import matrix.db.Context;

class OntoObjectHasValue extends OntoValueConstraint implements IOntoObjectHasValue
{
	OntoObjectHasValue() { super("ObjectHasValue"); }
	public void setObjectHasValue(Context context, IOntoIndividual objectHasValue) { target("filler", objectHasValue); }
	public IOntoIndividual getObjectHasValue(Context context) { return (IOntoIndividual) target("filler"); }
}
