/*
 * Extends IOntoCardinality with one minimum cardinality count held as an int, with a setter and a
 * getter.
 */
package com.lanvebex.ontology_itfs;

import matrix.db.Context;

public interface IOntoObjectMinCardinality extends IOntoCardinality
{
   void setCardinalityMinValue( Context context, int objectMinCardinality ) throws Exception;

   int getCardinalityMinValue( Context context ) throws Exception;
  
   String getObjectId( Context context );
}
