/*
 * Declares the store-wide service that creates ontologies and searches across all of them, while
 * IOntoOntology works inside one. An instance comes from OntologyManagerAccess.getOntologyManager,
 * which returns null if the implementation class cannot be loaded, so check the result before use.
 */
package com.lanvebex.ontology_itfs;

import com.matrixone.apps.domain.DomainObject;

import java.util.ArrayList;

import matrix.db.Context;

public interface IOntologyManager 
 {      
    /**
     * Both OntoImpossibleCreationException and OntoDuplicateObjectException extend OntoException,
     * so their catch blocks must come before any catch of OntoException, or compilation fails.
     */
    IOntoOntology createOntology(Context context, String name,int usage,String description,String title, String ontologyAlias, boolean isStandard) throws OntoImpossibleCreationException,OntoDuplicateObjectException,OntoException;
    /**
     * The three overloads add a usage int, then a filterOnDeployment int, together with the
     * escapedRequest and standardRequest strings.
     */
    IOntoOntology retrieveOntology(Context context, String name, String title, String ontologyAlias);
    IOntoOntology retrieveOntology(Context context, String name, int usage, String title, String ontologyAlias, String escapedRequest, String standardRequest);
    IOntoOntology retrieveOntology(Context context, String name, int usage, int filterOnDeployment, String title, String ontologyAlias, String escapedRequest, String standardRequest);
    ArrayList retrieveAllOntologies(Context context, int usage, String title, String ontologyAlias);
    ArrayList retrieveAllOntologies(Context context, int usage, int filterOnDeployment, String title, String ontologyAlias, String escapedRequest, String standardRequest);
    /**
     * This returns one concept. The next method returns a list and is the only result in this
     * interface with a generic element type.
     */
    IOntoNamedConcept retrieveNamedConcept(Context context, String name, String escapedRequest, String standardRequest);
    ArrayList<IOntoNamedConcept> retrieveNamedConcepts(Context context, String name, String escapedRequest, String standardRequest);
    ArrayList retrieveObjectProperties(Context context, String name, String escapedRequest, String standardRequest);
    ArrayList retrieveDataProperties(Context context, String name, String escapedRequest, String standardRequest);
    ArrayList retrieveProperty(Context context, String name, String propertyType, String escapedRequest, IOntoOntology filteringOntology);
    ArrayList retrievePropertyFromURI(Context context,String uri, String name, String escapedRequest, IOntoOntology filteringOntology);
    ArrayList retrieveOntologyProperties(Context context,String subName,IOntoOntology ontology);
    /**
     * This overload shares only its name with the earlier retrieveDataProperties and filters by
     * type, title, ontology and concept.
     */
    ArrayList retrieveDataProperties(Context context, String dataPropName, String type, String title, IOntoOntology ontology, IOntoNamedConcept subClassifiableConcept);
    ArrayList retrieveIndividuals(Context context, String name, String escapedRequest, String standardRequest);
    /**
     * This returns a count for the same arguments that retrieveIndividuals takes.
     */
    int getNumberOfIndividuals(Context context, String name, String escapedRequest, String standardRequest);
    ArrayList getConceptsQualifyingIndividual(Context context, DomainObject individual);
    
    /**
     * These id lookups declare only OntoIdTypeMismatchException, while the matching getters on
     * IOntoOntology also declare OntoConnectionException.
     */
    IOntoOntology retrieveOntologyFromId(Context context,String objectId) throws OntoIdTypeMismatchException;
    IOntoNamedConcept retrieveNamedConceptFromId(Context context,String objectId)throws OntoIdTypeMismatchException;
    IOntoObjectProperty retrieveObjectPropertyFromId(Context context,String objectId)throws OntoIdTypeMismatchException;
    IOntoDataProperty retrieveDataPropertyFromId(Context context,String objectId)throws OntoIdTypeMismatchException;
    IOntoIndividual retrieveIndividualFromId(Context context,String objectId)throws OntoIdTypeMismatchException;
    
    /** Gets the AllDifferent anonymous concepts of the ontology*/
    ArrayList retrieveAllDifferent(Context context,IOntoOntology ontology, String escapedRequest, String standardRequest) throws Exception;
    /** Gets the DisjointClasses anonymous concepts of the ontology*/
    ArrayList retrieveDisjointClasses(Context context,IOntoOntology ontology, String escapedRequest, String standardRequest) throws Exception;
 }
