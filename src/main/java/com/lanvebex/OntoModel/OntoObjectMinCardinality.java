/*
 * A minimum-cardinality restriction whose bound sits in the inherited value field. The setter
 * replaces it unchecked, and the context argument is unused.
 */
package com.lanvebex.OntoModel;

import com.lanvebex.ontology_itfs.*;

import matrix.db.Context;

class OntoObjectMinCardinality extends OntoCardinality implements IOntoObjectMinCardinality
{
	OntoObjectMinCardinality(int value) { super("ObjectMinCardinality", value); }
	public void setCardinalityMinValue(Context context, int objectMinCardinality) { value = objectMinCardinality; }
	public int getCardinalityMinValue(Context context) { return value; }
}
