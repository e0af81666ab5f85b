/*
 * Extends IOntoAnonymousConcept with member concepts that can be listed, added one at a time or in
 * bulk, and removed; unlike the similar member interfaces, none of these calls takes a
 * checkDuplicate flag.
 */
package com.lanvebex.ontology_itfs;

import java.util.ArrayList;

import matrix.db.Context;

public interface IOntoIntersection extends IOntoAnonymousConcept
{
   ArrayList getObjectMembers( Context context ) throws Exception;

   void addObjectMember( Context context, IOntoConcept member ) throws Exception;
  
   void addObjectMembers( Context context, ArrayList members ) throws Exception;
  
   void removeObjectMember( Context context, IOntoConcept member ) throws Exception;

   String getObjectId( Context context );
}
