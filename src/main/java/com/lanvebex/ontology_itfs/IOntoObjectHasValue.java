/*
 * Extends IOntoValueConstraint with one IOntoIndividual value that can be set and read back, plus
 * the object id.
 */
package com.lanvebex.ontology_itfs;

import matrix.db.Context;

public interface IOntoObjectHasValue extends IOntoValueConstraint
{
  void setObjectHasValue( Context context, IOntoIndividual objectHasValue ) throws Exception;
  IOntoIndividual getObjectHasValue( Context context ) throws Exception;
  
  String getObjectId( Context context );
}
