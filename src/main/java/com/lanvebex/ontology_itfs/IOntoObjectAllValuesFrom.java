/*
 * Extends IOntoValueConstraint with one IOntoConcept that can be set and read back for the
 * all-values-from constraint, plus the object id.
 */
package com.lanvebex.ontology_itfs;

import matrix.db.Context;

public interface IOntoObjectAllValuesFrom extends IOntoValueConstraint
{
   void setObjectAllValuesFrom( Context context, IOntoConcept allValuesFrom ) throws Exception;

   IOntoConcept getObjectAllValuesFrom( Context context ) throws Exception;
  
   String getObjectId( Context context );
}
