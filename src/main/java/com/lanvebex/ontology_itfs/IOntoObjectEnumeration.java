/*
 * Extends IOntoAnonymousConcept with IOntoIndividual members that can be listed, added one at a
 * time or in bulk from an untyped ArrayList, and removed; each change takes a checkDuplicate flag.
 */
package com.lanvebex.ontology_itfs;

import java.util.ArrayList;

import matrix.db.Context;

public interface IOntoObjectEnumeration extends IOntoAnonymousConcept
{    
   ArrayList getObjectMembers( Context context ) throws Exception;

   void addObjectMember( Context context, IOntoIndividual member, boolean checkDuplicate ) throws Exception;
  
   void addObjectMembers( Context context, ArrayList members, boolean checkDuplicate ) throws Exception;
   
   void removeObjectMember( Context context, IOntoIndividual individual, boolean checkDuplicate ) throws Exception;

   String getObjectId( Context context );
}
