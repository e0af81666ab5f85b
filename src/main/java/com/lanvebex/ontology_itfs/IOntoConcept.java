/*
 * Declares the operations that every concept type shares: moving through sub-concepts and parent
 * concepts, listing the properties that use the concept as domain or range, abstract and
 * sub-classifiable flags, a description, a UUID, equivalence links and deletion. Lookups return
 * raw ArrayLists, so callers must cast each element. Every method takes the database Context as
 * its first argument.
 */
package com.lanvebex.ontology_itfs;

import java.util.ArrayList;

import matrix.db.Context;

public interface IOntoConcept
{
  IOntoOntology getOntology( Context context );
  
  boolean isAbstract( Context context );
  void setAbstract ( Context context, boolean isAbstract );	
  
  boolean isSubClassifiable( Context context );
  void setSubClassifiable ( Context context, boolean isSubClassifiable);  
  
  boolean isRootConcept( Context context );
  
  ArrayList getDirectSubConcepts( Context context );
  /**
   * The filtered form takes a level count, a concept type and a state as Strings, and an
   * IOntoOntology scope; the same parameter set recurs in the other filtered traversals below.
   */
  ArrayList getDirectSubConcepts( Context context, int level, String conceptType, String state, IOntoOntology ontologyScope );
  
  ArrayList getAllSubConcepts( Context context );
  ArrayList getAllSubConcepts( Context context, int level, String conceptType, String state, IOntoOntology ontologyScope );
  
  boolean hasSubConceptInSpecifiedOntology( Context context , IOntoOntology ontologyScope );  
  
  ArrayList getDirectParentConcepts( Context context );
  ArrayList getDirectParentConcepts( Context context, int level, String conceptType, String state, IOntoOntology ontologyScope );
  
  ArrayList getAllParentConcepts( Context context );
  ArrayList getAllParentConcepts( Context context, int level, String conceptType, String state, IOntoOntology ontologyScope );
  
  /**
   * Domain lookups come in general, data-only and object-only forms, while range lookups have only
   * a general form; the Direct and All variants follow the direct and all traversals above.
   */
  ArrayList getRelatedPropertiesDirectDomain( Context context );
  
  ArrayList getRelatedDataPropertiesDirectDomain( Context context );
  ArrayList getRelatedObjectPropertiesDirectDomain( Context context );
  
  ArrayList getRelatedPropertiesDirectRange( Context context );
  
  ArrayList getRelatedPropertiesAllRange( Context context );
  
  ArrayList getRelatedPropertiesAllDomain( Context context );
  
  ArrayList getRelatedDataPropertiesAllDomain( Context context );
  ArrayList getRelatedObjectPropertiesAllDomain( Context context );
  
  /**
   * Returns the manager through which this concept's name-keyed dynamic properties are read and
   * written.
   */
  IOntoDynamicPropertyManager getDynamicPropertyManager( Context context );
  
  void setDescription( Context context, String description );
  String getDescription( Context context );
  
  /**
   * Two flags decide whether sub-concepts and scope concepts are deleted along with this one;
   * OntoException is the only checked exception the signature declares.
   */
  void deleteConcept(Context context, boolean deleteSubConcepts, boolean deleteScopeConcepts) throws OntoException ;
  
  /**
   * The UUID accessors declare plain Exception, while the flag and description accessors declare
   * no checked exception.
   */
  void setUUID(Context context, String UUID) throws Exception;
  String getUUID(Context context) throws Exception;
  
  /**
   * Accepts only an IOntoAnonymousConcept as parent; named parents are added through
   * IOntoNamedConcept.addSubNamedConceptOf, which also takes a checkSchema flag.
   */
  void addSubAnonymousConceptOf( Context context, IOntoAnonymousConcept parent ) throws OntoConnectionException;
  
  /**
   * Equivalence links are added one at a time and read back by getEquivalentClasses as a raw
   * ArrayList.
   */
  void addEquivalentClassOf( Context context, IOntoConcept equivalentConcept ) throws OntoConnectionException;
  
  ArrayList getEquivalentClasses( Context context ) throws Exception;
  
}
