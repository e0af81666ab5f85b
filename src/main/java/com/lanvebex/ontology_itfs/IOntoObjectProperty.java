/*
 * Extends IOntoProperty with concept ranges, six characteristic statuses and inverse-property
 * links. Ranges are added one concept at a time and read back as direct or all; membership can be
 * tested only for an IOntoNamedConcept, although addConceptAsRange accepts any IOntoConcept. Each
 * characteristic (inverse functional, transitive, symmetric, asymmetric, reflexive and
 * irreflexive) has its own define, remove and test method rather than a shared setter.
 */
package com.lanvebex.ontology_itfs;

import java.util.ArrayList;

import matrix.db.Context;

public interface IOntoObjectProperty extends IOntoProperty
{  
  public void addConceptAsRange( Context context, IOntoConcept rangeConcept ) throws OntoConnectionException;
  
  public ArrayList getDirectRange( Context context );
  public ArrayList getAllRange( Context context );
  
  public boolean isConceptInDirectRange(Context context, IOntoNamedConcept concept);
  public boolean isConceptInAllRange(Context context, IOntoNamedConcept concept);
  
  String getObjectId( Context context );
  
  /**
   * Every status method declares plain Exception, while addConceptAsRange declares
   * OntoConnectionException and the range queries declare none.
   */
  void defineAsInverseFunctional( Context context ) throws Exception;  
  void removeInverseFunctionalStatus( Context context ) throws Exception;  
  boolean isInverseFunctional( Context context ) throws Exception; 
  
  void defineAsTransitive( Context context ) throws Exception;  
  void removeTransitiveStatus( Context context ) throws Exception;  
  boolean isTransitive( Context context ) throws Exception; 
  
  void defineAsSymmetric( Context context ) throws Exception;  
  void removeSymmetricStatus( Context context ) throws Exception;  
  boolean isSymmetric( Context context ) throws Exception;
  
  void defineAsAsymmetric( Context context ) throws Exception;  
  void removeAsymmetricStatus( Context context ) throws Exception;  
  boolean isAsymmetric( Context context ) throws Exception;
  
  void defineAsReflexive( Context context ) throws Exception;  
  void removeReflexiveStatus( Context context ) throws Exception;  
  boolean isReflexive( Context context ) throws Exception; 
  
  void defineAsIrreflexive( Context context ) throws Exception;  
  void removeIrreflexiveStatus( Context context ) throws Exception;  
  boolean isIrreflexive( Context context ) throws Exception;
  
  /**
   * The inverse is another IOntoObjectProperty; getInverseProperties returns the linked properties
   * as a raw ArrayList that the caller must cast.
   */
  public void addInverseOf( Context context, IOntoObjectProperty inverseProperty ) throws Exception;
  public ArrayList getInverseProperties( Context context ) throws Exception;
}
