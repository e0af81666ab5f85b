/*
 * Extends IOntoConcept with the operations of a named concept: a name, a URI alias and an
 * equivalent interface name, hierarchy traversal over named concepts only, nature and usage,
 * qualification of DomainObject individuals, scope links to other named concepts, disjointness,
 * comments and labels, and interfaces attached by name. Hierarchy and scope queries return raw
 * ArrayLists; getIndividuals is typed as ArrayList<DomainObject>. Every method takes the database
 * Context first.
 */
package com.lanvebex.ontology_itfs;

import com.matrixone.apps.domain.DomainObject;

import java.util.ArrayList;

import matrix.db.Context;

public interface IOntoNamedConcept extends IOntoConcept
{
  String getConceptName( Context context );
  void setConceptName( Context context, String value ) throws OntoDuplicateObjectException;
  
  String getConceptURIAlias( Context context );
  void setConceptURIAlias( Context context, String value );  
	
  /**
   * Unlike the inherited addSubAnonymousConceptOf, this takes a named parent and adds a
   * checkSchema flag.
   */
  void addSubNamedConceptOf( Context context, IOntoNamedConcept parent, boolean checkSchema ) throws OntoConnectionException;
  
  String getEquivalentInterfaceName( Context context ) throws OntoException;  
  void setEquivalentInterfaceName( Context context, String value ) throws OntoException;
  
  boolean isRootNamedConcept( Context context );
  
  ArrayList getDirectSubNamedConcepts( Context context );
  /**
   * Adds an inScopeOnly flag to the filter set that IOntoConcept's filtered traversals use.
   */
  ArrayList getDirectSubNamedConcepts( Context context, int level, String conceptType, String state, IOntoOntology ontologyScope, boolean inScopeOnly );
  /**
   * A second filtered form takes an object type String, an int named out, a currentOntology and an
   * isInScope flag; both filtered forms recur for every sub and parent traversal below.
   */
  ArrayList getDirectSubNamedConcepts(Context context, String objectTypeString, int out, IOntoOntology currentOntology, boolean isInScope );

  ArrayList getAllSubNamedConcepts( Context context );
  ArrayList getAllSubNamedConcepts( Context context, int level, String conceptType, String state, IOntoOntology ontologyScope, boolean inScopeOnly );
  ArrayList getAllSubNamedConcepts(Context context, String objectTypeString, int out, IOntoOntology currentOntology, boolean isInScope );

  ArrayList getDirectParentNamedConcepts( Context context);
  /**
   * Returns a single IOntoNamedConcept rather than a list.
   */
  IOntoNamedConcept getFirstDirectParentNamedConcept( Context context );
  ArrayList getDirectParentNamedConcepts( Context context, int level, String conceptType, String state, IOntoOntology ontologyScope, boolean inScopeOnly );
  ArrayList getDirectParentNamedConcepts(Context context, String objectTypeString, int out, IOntoOntology currentOntology, boolean isInScope );

  ArrayList getAllParentNamedConcepts( Context context);
  ArrayList getAllParentNamedConcepts( Context context, int level, String conceptType, String state, IOntoOntology ontologyScope, boolean inScopeOnly );
  ArrayList getAllParentNamedConcepts(Context context, String objectTypeString, int out, IOntoOntology currentOntology, boolean isInScope );
  
  /**
   * Sets nature and usage together; setNature and setUsage change each one on its own, and
   * getNature and getUsage read them back.
   */
  void addNature( Context context, String nature, int usage ) throws Exception;
  void setNature( Context context, String nature ) throws Exception;
  void setUsage( Context context, int usage ) throws Exception;
  
  String getNature( Context context ) throws Exception;
  int getUsage( Context context ) throws Exception;
  
  boolean isDeployed( Context context);
  
  /**
   * Qualification works on a DomainObject rather than an IOntoIndividual, and all five of these
   * calls declare OntoException.
   */
  void qualifyIndividual ( Context context, DomainObject individual) throws OntoException;
  void unqualifyIndividual( Context context, DomainObject individual) throws OntoException;
  boolean isIndividualQualified( Context context, DomainObject individual) throws OntoException;
  /**
   * The count and the list are both filtered by an object type name String.
   */
  int getNumberOfIndividuals( Context context, String objectTypeName) throws OntoException;
  ArrayList<DomainObject> getIndividuals( Context context, String objectTypeName) throws OntoException;
  
  String getObjectId( Context context );

  /**
   * Setting the ontology declares OntoException, while getOntology, inherited from IOntoConcept,
   * declares none.
   */
  public void setOntology( Context context, IOntoOntology ontoOntology ) throws OntoException;
  
  /**
   * Scope links run between named concepts: they are added, removed, tested, deleted all at once,
   * and read by getScope and getInverseScope.
   */
  public void addConceptInScope( Context context, IOntoNamedConcept iOntoNamedConcept ) throws OntoConnectionException;
  /**
   * Removal declares both OntoConnectionException and Exception, while adding declares only
   * OntoConnectionException.
   */
  public void removeConceptFromScope( Context context, IOntoNamedConcept iOntoNamedConcept ) throws OntoConnectionException, Exception;
  
  public boolean isConceptInScope( Context context, IOntoNamedConcept iOntoNamedConcept);  
  
  public void deleteAllScopeRelationships( Context context) throws Exception;
  
  public ArrayList getScope( Context context );
  public ArrayList getInverseScope( Context context );
  
  /**
   * The parameter is named complement but typed IOntoConcept, so any concept can be passed; the
   * overload below takes an untyped ArrayList of them.
   */
  public void addDisjointWith( Context context, IOntoConcept complement ) throws Exception;
  
  public void addDisjointWith( Context context, ArrayList complements ) throws Exception;
  
  public boolean isDisjointWith( Context context, IOntoConcept complement) throws Exception;
  
  public ArrayList getDisjointConcepts( Context context ) throws Exception;
  
  /**
   * These comment and label signatures match those in IOntoIndividual but are declared separately,
   * because the two interfaces share no parent.
   */
  void addComment( Context context, IOntoLiteral comment ) throws Exception;
  void removeComment( Context context, IOntoLiteral comment ) throws Exception;
  ArrayList getComments( Context context ) throws Exception;
  
  void addLabel( Context context, IOntoLiteral label ) throws Exception;
  void removeLabel( Context context, IOntoLiteral label ) throws Exception;
  ArrayList getLabels( Context context ) throws Exception;
  
  /**
   * Interfaces are added, removed and tested by name String through methods separate from
   * setEquivalentInterfaceName.
   */
  public void addInterface( Context context, String interfaceName ) throws Exception;
  public void removeInterface( Context context, String interfaceName ) throws Exception;
  public boolean isInterfaceOnConcept( Context context, String interfaceName);
  
}
