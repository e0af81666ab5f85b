/*
 * A restriction requiring every value of its property to fall in one filler concept. The filler is
 * stored and read under the "filler" key through the inherited target method, and the context
 * argument is never used.
 */
package com.lanvebex.OntoModel;

import com.lanvebex.ontology_itfs.*;

import matrix.db.Context;

class OntoObjectAllValuesFrom extends OntoValueConstraint implements IOntoObjectAllValuesFrom
{
	OntoObjectAllValuesFrom() { super("ObjectAllValuesFrom"); }
	public void setObjectAllValuesFrom(Context context, IOntoConcept allValuesFrom) { target("filler", allValuesFrom); }
	public IOntoConcept getObjectAllValuesFrom(Context context) { return (IOntoConcept) target("filler"); }
}
