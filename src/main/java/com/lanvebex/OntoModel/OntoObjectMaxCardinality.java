/*
 * A maximum-cardinality restriction whose bound sits in the inherited value field. The setter
 * replaces it unchecked, and the context argument is unused.
 */
package com.lanvebex.OntoModel;

import com.lanvebex.ontology_itfs.*;

import matrix.db.Context;

class OntoObjectMaxCardinality extends OntoCardinality implements IOntoObjectMaxCardinality
{
	OntoObjectMaxCardinality(int value) { super("ObjectMaxCardinality", value); }
	public void setCardinalityMaxValue(Context context, int objectMaxCardinality) { value = objectMaxCardinality; }
	public int getCardinalityMaxValue(Context context) { return value; }
}
