/*
 * Declares name-keyed dynamic properties, each with a String value and an int usage, which can be
 * added, tested for existence, read, updated, listed together as a MapList and removed.
 */
package com.lanvebex.ontology_itfs;

import com.matrixone.apps.domain.util.MapList;

import matrix.db.Context;

public interface IOntoDynamicPropertyManager
{
  void addDynamicProperty( Context context, String name, String value, int usage ) throws OntoDuplicateObjectException;
  
  /**
   * This existence check and getDynamicProperties are the only members that declare no checked
   * exception; the per-name getters and setters declare OntoDuplicateObjectException.
   */
  boolean isExistingDynamicProperty(Context context, String name );
  
  void setDynamicPropertyValue( Context context, String name, String value ) throws OntoDuplicateObjectException;
  String getDynamicPropertyValue( Context context, String name ) throws OntoDuplicateObjectException;
  
  int getDynamicPropertyUsage(Context context, String name ) throws OntoDuplicateObjectException;
  
  MapList getDynamicProperties( Context context );
  
  void removeDynamicProperty( Context context, String name ) throws Exception, OntoConnectionException, OntoDuplicateObjectException;
  
}
