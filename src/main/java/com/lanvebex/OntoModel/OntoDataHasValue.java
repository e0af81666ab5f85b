/*
 * Restriction that pins a data value: the literal is the single target of its filler link, set and
 * read through the target helpers of OntoObject.
 */
package com.lanvebex.OntoModel;

import com.lanvebex.ontology_itfs.*;

import matrix.db.Context;

class OntoDataHasValue extends OntoValueConstraint implements IOntoDataHasValue
{
	OntoDataHasValue() { super("DataHasValue"); }
	public void setDataHasValue(Context context, IOntoLiteral dataHasValue) { target("filler", dataHasValue); }
	public IOntoLiteral getDataHasValue(Context context) { return (IOntoLiteral) target("filler"); }
}
