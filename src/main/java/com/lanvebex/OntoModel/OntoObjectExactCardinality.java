/*
 * An exact-cardinality restriction whose number lives in the inherited value field. The setter
 * overwrites it with no range check, and the context is ignored.
 */
package com.lanvebex.OntoModel;

import com.lanvebex.ontology_itfs.*;

import matrix.db.Context;

class OntoObjectExactCardinality extends OntoCardinality implements IOntoObjectExactCardinality
{
	OntoObjectExactCardinality(int value) { super("ObjectExactCardinality", value); }
	public void setCardinalityExactValue(Context context, int objectExactCardinality) { value = objectExactCardinality; }
	public int getCardinalityExactValue(Context context) { return value; }
}
