/*
 * Extends IOntoValueConstraint with one IOntoConcept that can be set and read back for the
 * some-values-from constraint, plus the object id.
 */
package com.lanvebex.ontology_itfs;

import matrix.db.Context;

public interface IOntoObjectSomeValuesFrom extends IOntoValueConstraint
{ 
  void setObjectSomeValuesFrom( Context context, IOntoConcept someValuesFrom ) throws Exception;
  
  IOntoConcept getObjectSomeValuesFrom( Context context )throws Exception;
  
  String getObjectId( Context context );
}
