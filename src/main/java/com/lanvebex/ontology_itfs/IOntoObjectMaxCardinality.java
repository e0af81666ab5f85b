/*
 * Extends IOntoCardinality with one maximum cardinality count held as an int, with a setter and a
 * getter.
 */
package com.lanvebex.ontology_itfs;

import matrix.db.Context;

public interface IOntoObjectMaxCardinality extends IOntoCardinality
{
   void setCardinalityMaxValue( Context context, int objectMaxCardinality ) throws Exception;

   int getCardinalityMaxValue( Context context ) throws Exception;

   String getObjectId(Context context );
}
