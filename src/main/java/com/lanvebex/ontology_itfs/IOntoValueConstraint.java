/*
 * Declares a restriction that reports which of four value-constraint forms it is through boolean
 * tests, each of which may throw Exception.
 */
package com.lanvebex.ontology_itfs;

import matrix.db.Context;

public interface IOntoValueConstraint extends IOntoRestriction{
	public boolean isObjectSomeValuesFrom(Context context)throws Exception;
	public boolean isObjectAllValuesFrom(Context context)throws Exception;
	public boolean isObjectHasValue(Context context)throws Exception;
	public boolean isDataHasValue(Context context)throws Exception;
	public String getObjectId(Context context);
}
