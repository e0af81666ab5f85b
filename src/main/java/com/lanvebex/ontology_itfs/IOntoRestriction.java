/*
 * Declares an anonymous concept bound to one property expression, which is set and read through
 * this pair, and both may throw Exception.
 */
package com.lanvebex.ontology_itfs;

import matrix.db.Context;

public interface IOntoRestriction extends IOntoAnonymousConcept{
	 public void setAssociatedProperty(Context ctx, IOntoPropertyExpression associatedProperty)throws Exception;
	 public IOntoPropertyExpression getAssociatedProperty(Context ctx)throws Exception;
	}
