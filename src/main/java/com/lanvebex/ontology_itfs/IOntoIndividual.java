/*
 * Declares an individual with a name, description, UUID and deletion; assertions that link it to
 * literals through data properties and to other individuals through object properties; comments
 * and labels held as IOntoLiteral; and same-as and different-from links to other individuals.
 * Lists come back as raw ArrayLists and assertions as raw HashMaps, so callers must cast the
 * elements, keys and values themselves.
 */
package com.lanvebex.ontology_itfs;

import java.util.ArrayList;
import java.util.HashMap;

import matrix.db.Context;

public interface IOntoIndividual
{
  IOntoOntology getOntology( Context context );
  
  String getIndividualName( Context context );
  /**
   * Renaming declares OntoDuplicateObjectException, whereas setDescription declares no checked
   * exception.
   */
  void setIndividualName( Context context, String individualName ) throws OntoDuplicateObjectException;
  
  void setDescription( Context context, String description );
  String getDescription( Context context );
  
  void deleteIndividual(Context context) throws OntoException ;
  
  void setUUID(Context context, String UUID) throws Exception;
  String getUUID(Context context) throws Exception;
  
  /**
   * The flag here is checkDuplicate, while addObjectPropertyAssertion takes a checkSchema flag
   * instead, so the two add methods do not share the same switch.
   */
  void addDataPropertyAssertion( Context context, IOntoDataProperty dataProperty, IOntoLiteral dataLiteral, boolean checkDuplicate ) throws Exception;
  HashMap getDataPropertyAssertions( Context context, IOntoDataProperty dataProperty ) throws Exception;
  void removeDataPropertyAssertions( Context context, IOntoDataProperty dataProperty ) throws Exception;
  
  void addObjectPropertyAssertion( Context context, IOntoObjectProperty objectProperty, IOntoIndividual individual, boolean checkSchema ) throws Exception;	
  /**
   * Unlike the data form, this getter also takes a directionText String; it returns a HashMap
   * whose key and value types are left raw.
   */
  HashMap getObjectPropertyAssertions( Context context, IOntoObjectProperty objectProperty, String directionText ) throws Exception;
  /**
   * Removal is narrowed by an objectId String, whereas removeDataPropertyAssertions takes only the
   * property.
   */
  void removeObjectPropertyAssertions( Context context, IOntoObjectProperty objectProperty, String objectId ) throws Exception; 
  
  void addComment( Context context, IOntoLiteral comment ) throws Exception;
  void removeComment( Context context, IOntoLiteral comment ) throws Exception;
  ArrayList getComments( Context context ) throws Exception; 
  
  void addLabel( Context context, IOntoLiteral label ) throws Exception;
  void removeLabel( Context context, IOntoLiteral label ) throws Exception;
  ArrayList getLabels( Context context ) throws Exception; 
  
  void addSameAs( Context context, IOntoIndividual otherIndividual ) throws Exception;
  boolean isSameAs( Context context, IOntoIndividual otherIndividual ) throws Exception;
  ArrayList getSameIndividuals( Context context ) throws Exception; 
  
  void addDifferentFrom( Context context, IOntoIndividual otherIndividual ) throws Exception;
  boolean isDifferentFrom( Context context, IOntoIndividual otherIndividual ) throws Exception;
  ArrayList getDifferentIndividuals( Context context ) throws Exception; 
  
  String getObjectId( Context context );
}
