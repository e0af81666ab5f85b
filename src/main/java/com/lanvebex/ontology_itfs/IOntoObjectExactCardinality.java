/*
 * Extends IOntoCardinality with one exact cardinality count held as an int, with a setter, a
 * getter and the object id.
 */
package com.lanvebex.ontology_itfs;

import matrix.db.Context;

public interface IOntoObjectExactCardinality extends IOntoCardinality
{
   void setCardinalityExactValue( Context context, int objectExactCardinality ) throws Exception;

   int getCardinalityExactValue( Context context ) throws Exception;

   String getObjectId( Context context );
}
