/*
 * Declares a group of concepts that can be listed, added one at a time or in bulk, and removed;
 * each change takes a checkDuplicate flag, and the bulk form takes an untyped ArrayList.
 */
package com.lanvebex.ontology_itfs;

import java.util.ArrayList;

import matrix.db.Context;

public interface IOntoDisjointClasses 
{
  ArrayList getObjectMembers( Context context ) throws Exception;

  void addObjectMember( Context context, IOntoConcept member, boolean checkDuplicate ) throws Exception;
  
  void addObjectMembers( Context context, ArrayList members, boolean checkDuplicate ) throws Exception;
  
  void removeObjectMember( Context context, IOntoConcept member, boolean checkDuplicate ) throws Exception;

  String getObjectId( Context context );
}
