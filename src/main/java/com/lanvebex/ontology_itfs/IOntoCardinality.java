/*
 * Extends IOntoRestriction with a cardinality type read as a String, plus the object id.
 */
package com.lanvebex.ontology_itfs;

import matrix.db.Context;

public interface IOntoCardinality extends IOntoRestriction
{ 
  String getCardinalityType( Context context ) throws Exception;

  String getObjectId( Context context );
}
