/*
 * Declares a group of individuals whose members can be listed, added one at a time or from an
 * untyped ArrayList, and removed, along with the group's object id.
 */
package com.lanvebex.ontology_itfs;

import java.util.ArrayList;

import matrix.db.Context;

public interface IOntoAllDifferent
{
  ArrayList getIndividualMembers( Context context ) throws Exception;

  void addIndividualMember( Context context, IOntoIndividual individual, boolean checkDuplicate ) throws Exception;

  void addIndividualMembers( Context context, ArrayList individuals, boolean checkDuplicate ) throws Exception;

  /**
   * Removal takes the same checkDuplicate flag as the add methods.
   */
  void removeIndividualMember( Context context, IOntoIndividual individual, boolean checkDuplicate ) throws Exception;

  String getObjectId( Context context );
}
