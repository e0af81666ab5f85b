/*
 * Declares a collection of data members: literals are added as IOntoLiteral with a duplicate-check
 * flag, but removal takes a DomainObject.
 */
package com.lanvebex.ontology_itfs;

import com.matrixone.apps.domain.DomainObject;

import java.util.ArrayList;

import matrix.db.Context;

public interface IOntoDataEnumeration 
{
  ArrayList getDataMembers( Context context ) throws Exception;

  void addLiteralMember( Context context, IOntoLiteral member, boolean checkDuplicate ) throws Exception;
  
  void removeDataMember( Context context, DomainObject member) throws Exception;

  String getObjectId( Context context );
}
