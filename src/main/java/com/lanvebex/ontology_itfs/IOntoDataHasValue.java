/*
 * Extends IOntoValueConstraint with one IOntoLiteral value that can be set and read back, plus the
 * object id.
 */
package com.lanvebex.ontology_itfs;

import matrix.db.Context;

public interface IOntoDataHasValue extends IOntoValueConstraint
{
   void setDataHasValue( Context context, IOntoLiteral dataHasValue ) throws Exception;
   IOntoLiteral getDataHasValue( Context context ) throws Exception;
   
   String getObjectId( Context context );
}
