/*
 * A restriction requiring some value of its property to lie in the filler concept. The filler is
 * stored under the "filler" key via target, and the context is unused.
 */
package com.lanvebex.OntoModel;

import com.lanvebex.ontology_itfs.*;

import matrix.db.Context;

class OntoObjectSomeValuesFrom extends OntoValueConstraint implements IOntoObjectSomeValuesFrom
{
	OntoObjectSomeValuesFrom() { super("ObjectSomeValuesFrom"); }
	public void setObjectSomeValuesFrom(Context context, IOntoConcept someValuesFrom) { target("filler", someValuesFrom); }
	public IOntoConcept getObjectSomeValuesFrom(Context context) { return (IOntoConcept) target("filler"); }
}
