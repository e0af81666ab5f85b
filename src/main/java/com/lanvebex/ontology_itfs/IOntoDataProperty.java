/*
 * Extends IOntoProperty with a data property type String and a list of IOntoDataEnumeration ranges
 * that can be added, removed and listed.
 */
package com.lanvebex.ontology_itfs;

import java.util.ArrayList;

import matrix.db.Context;

public interface IOntoDataProperty extends IOntoProperty
{ 
  String getDataPropertyType( Context context ) throws OntoException;

   String getObjectId( Context context );
   
   public void addDataRange( Context context, IOntoDataEnumeration range ) throws Exception;
   
   public void removeDataRange( Context context, IOntoDataEnumeration range ) throws Exception;
   
   public ArrayList getDataRanges( Context context ) throws Exception;
}
