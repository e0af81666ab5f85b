/*
 * Base of the cardinality restrictions: keeps the number given at construction and reports the
 * restriction's type name as its cardinality type.
 */
package com.lanvebex.OntoModel;

import com.lanvebex.ontology_itfs.*;

import matrix.db.Context;

abstract class OntoCardinality extends OntoRestriction implements IOntoCardinality
{
	int value;

	OntoCardinality(String type, int value)
	{
		super(type);
		this.value = value;
	}

	public String getCardinalityType(Context context) { return getTypeName(); }
}
