/*
 * Declares the operations on one ontology: reading and renaming it, querying and creating the
 * concepts, properties and individuals it holds, building anonymous concepts such as unions and
 * cardinality restrictions, and linking it to other ontologies. The caller's matrix Context is the
 * first parameter of every method, so the caller passes one Context through a whole series of
 * calls. Queries return raw ArrayList or StringList collections, factories return the new typed
 * handle, and the id-based getters turn a stored object id into a typed handle. Failures surface
 * as the OntoException subclasses declared here, or as plain Exception where that is declared.
 */
package com.lanvebex.ontology_itfs;

import com.matrixone.apps.domain.util.FrameworkException;

import java.util.ArrayList;

import matrix.db.Context;
import matrix.util.StringList;

public interface IOntoOntology
{     
	String getOntologyName(Context context);
	String getOntologyBasicName(Context context);
    /**
     * Renaming is the only method here that declares FrameworkException rather than an
     * OntoException subtype or plain Exception, so callers need a separate catch for it.
     */
    void setOntologyName(Context context,String name) throws FrameworkException;
    
    /**
     * The result is a raw ArrayList, so its element type is set only by the implementation and
     * each element must be cast.
     */
    ArrayList getAllConcepts(Context context, int usage, String type, String nature, boolean hasAtLeastOneConcept);
    /**
     * The type and usage arguments come in the opposite order from getAllConcepts, so check
     * argument order when switching between the two.
     */
    ArrayList getAllNamedConcepts(Context context, String type, int usage, boolean hasAtLeastOneConcept);
    /**
     * This is the same query as the overload above, plus a StringList of processing attributes.
     */
    ArrayList getAllNamedConcepts(Context context, String type, int usage, StringList processingAttributes, boolean hasAtLeastOneConcept);
    /**
     * Unlike the other concept queries, this returns a StringList and is filtered only by nature.
     */
    StringList getAllNamedConceptsTNR(Context context, String nature);
    ArrayList getRootConcepts(Context context, int usage, String type, String nature, boolean hasAtLeastOneConcept);
    /**
     * The two overloads differ in arity, six and five arguments after the Context, and in
     * parameter order. Only this one takes subTypeCompatible and nature, and only the other takes
     * relPos.
     */
    ArrayList getFirstLevelNamedConcepts(Context context, int subTypeCompatible, String type, String nature, boolean hasAtLeastOneConcept, int maxLevel);
    ArrayList getFirstLevelNamedConcepts(Context context, String type, int maxLevel, boolean hasAtLeastOneConcept, int relPos);
    /**
     * This overload filters by subTypeCompatible and nature. The four-argument one filters by
     * maxLevel and hasChildMembers instead.
     */
    ArrayList getInDepthSubClassifiableConcepts(Context context, int subTypeCompatible, String type, String nature, boolean hasAtLeastOneConcept);
    ArrayList getInDepthSubClassifiableConcepts(Context context, String type, int maxLevel, boolean hasChildMembers);
    /**
     * Property queries take an extra int kind next to usage. getProperties below omits usage and
     * the boolean flag.
     */
    ArrayList getAllProperties(Context context, int usage, int kind, String type, String nature, boolean hasAtLeastOneProperty);  
    ArrayList getProperties(Context context, int kind, String type, String nature);
    ArrayList getRootProperties(Context context, int usage, int kind, String type, String nature, boolean hasAtLeastOneProperty);
    ArrayList getAllIndividuals(Context context, int usage, String type, String nature);
    /**
     * Single-result lookups by name declare OntoDuplicateObjectException, so callers must handle
     * it even though nothing is being created.
     */
    IOntoIndividual getIndividualByName(Context context, String name, String nature) throws OntoDuplicateObjectException;    
    IOntoNamedConcept getConceptByName(Context context, String name, String nature) throws OntoDuplicateObjectException;
    /**
     * The two property lookups by name return a list, not a single handle, yet they still declare
     * OntoDuplicateObjectException.
     */
    ArrayList getDataPropertiesByName(Context context, String name, String nature) throws OntoDuplicateObjectException;
    ArrayList getObjectPropertiesByName(Context context, String name, String nature) throws OntoDuplicateObjectException;
    
    /**
     * Both overloads take forceRetrieveIfExist. This one takes a dependency id string, and the
     * other takes usageType, domain and type. Because Exception is in the throws clause, callers
     * must handle Exception anyway, and a catch for a specific subtype must come before it.
     */
    IOntoNamedConcept createNamedConcept(Context context, String conceptName, IOntoNamedConcept superNamedConcept, boolean isStandard,boolean definesIndividual, String description, String andDependency_ROSDid, boolean isAbstract, boolean forceRetrieveIfExist) throws OntoDuplicateObjectException,OntoImpossibleCreationException,Exception;
    IOntoNamedConcept createNamedConcept(Context context, String conceptName, IOntoNamedConcept superNamedConcept, boolean isStandard,boolean definesIndividual, String description, int usageType, String domain, String type, boolean isAbstract, boolean forceRetrieveIfExist) throws OntoDuplicateObjectException,OntoImpossibleCreationException,Exception;
    
    /**
     * An object property takes a named-concept range. It is the only factory here that also
     * declares OntoConnectionException.
     */
    IOntoObjectProperty createObjectProperty(Context context,String propName,IOntoNamedConcept domain, IOntoNamedConcept range,IOntoObjectProperty superObjectProperty, String description, String andDependency_ROSDid, boolean isStandard) throws OntoDuplicateObjectException,OntoImpossibleCreationException,OntoConnectionException,Exception;
    /**
     * A data property takes a dataType string where an object property takes a range concept.
     */
    IOntoDataProperty createDataProperty(Context context,String propName,String dataType,IOntoNamedConcept domain,IOntoDataProperty superDataProperty, String description, String andDependency_ROSDid, boolean isStandard) throws OntoDuplicateObjectException,OntoImpossibleCreationException,Exception;
    /**
     * The generic property factory takes no domain, range or super-property.
     */
    IOntoProperty createProperty(Context context,String propName,String description, String dependency_ROSDid, boolean isStandard)  throws OntoDuplicateObjectException,OntoImpossibleCreationException,Exception;
    /**
     * An individual can be created under several concepts at once, passed as an array.
     */
    IOntoIndividual createIndividual(Context context,String individualName,IOntoNamedConcept[] concepts,String description, String andDependency_ROPid,boolean isStandard) throws OntoDuplicateObjectException,OntoImpossibleCreationException,Exception;
    
    int getUsage(Context context);
    /**
     * Only the setter declares OntoException. getUsage declares nothing.
     */
    void setUsage(Context context,int iUsage) throws OntoException;
    void deployOntology(Context context);
    
    IOntoDynamicPropertyManager getDynamicPropertyManager(Context context);
    String getObjectId(Context context);
    /**
     * Each id getter declares OntoIdTypeMismatchException and OntoConnectionException, and each
     * returns a different handle type.
     */
    IOntoNamedConcept getNamedConceptFromId(Context context,String objectId) throws OntoIdTypeMismatchException,OntoConnectionException;
    IOntoObjectProperty getObjectPropertyFromId(Context context,String objectId)throws OntoIdTypeMismatchException,OntoConnectionException;
    IOntoDataProperty getDataPropertyFromId(Context context,String objectId)throws OntoIdTypeMismatchException,OntoConnectionException;
    IOntoIndividual getIndividualFromId(Context context,String objectId)throws OntoIdTypeMismatchException,OntoConnectionException;
    void setDescription(Context context, String description);
    String getDescription(Context context);

    /**
     * The link type is an int argument. Removal by usage also takes that int, while
     * removeAllReferencingLinksToOntology takes none.
     */
    void addOntologyAsReferenced(Context context, IOntoOntology ontology, int relationshipType) throws OntoConnectionException;
    void removeReferencingLinkForUsage(Context context, IOntoOntology ontology, int relationshipType) throws OntoConnectionException,Exception;
    void removeAllReferencingLinksToOntology(Context context, IOntoOntology ontology) throws OntoConnectionException, Exception;
    /**
     * The referenced and referencing queries read opposite directions of the links and take the
     * same int filter.
     */
    ArrayList getReferencedOntologies(Context context,int kindOfReferencedOntologies);
    ArrayList getReferencingOntologies(Context context,int kindOfReferencedOntologies);
    void deleteOntology(Context context) throws OntoException;
    
    /**
     * The UUID accessors declare plain Exception, unlike the rest of the ontology's identity
     * accessors.
     */
    void setUUID(Context context,String uuid) throws Exception;
    String getUUID(Context context) throws Exception;

	/**
	 * The literals built here are the IOntoLiteral values passed to addComment and addLabel below.
	 */
	IOntoLiteral createLiteral(Context context,String label, String lang, String description,String sType, String andDependency_ROPid)throws OntoImpossibleCreationException;
    /**
     *Anonymous classes 
     */
    IOntoDataEnumeration createDataEnumeration(Context context,ArrayList literals,boolean isLitsCompleted,String title,String description)throws OntoImpossibleCreationException;  
	/**
	 * The anonymous-concept factories from createDataEnumeration through createDisjointClasses,
	 * like createLiteral, declare only OntoImpossibleCreationException.
	 */
	IOntoUnion createUnion(Context context,ArrayList objectConceptMembers,String title, String description)throws OntoImpossibleCreationException;
	IOntoIntersection createIntersection(Context context,ArrayList objectConceptMembers,String title, String description)throws OntoImpossibleCreationException;
	IOntoComplement createComplement(Context context,IOntoConcept objectConcept,String title, String description)throws OntoImpossibleCreationException;
	/**
	 * The min, max and exact cardinality factories each take one int bound and the restricted
	 * property.
	 */
	IOntoObjectMinCardinality createObjectMinCardinality(Context context,IOntoProperty objectProperty,int min,String title, String description)throws OntoImpossibleCreationException;
	IOntoObjectMaxCardinality createObjectMaxCardinality(Context context,IOntoProperty objectProperty,int max,String title, String description)throws OntoImpossibleCreationException;
	IOntoObjectExactCardinality createObjectExactCardinality(Context context,IOntoProperty objectProperty,int cardinality,String title, String description)throws OntoImpossibleCreationException;
	IOntoObjectSomeValuesFrom createObjectSomeValuesFrom(Context context,IOntoProperty objectProperty,String title, String description)throws OntoImpossibleCreationException;
	IOntoObjectAllValuesFrom createObjectAllValuesFrom(Context context,IOntoProperty objectProperty,String title,String description)throws OntoImpossibleCreationException;
	IOntoObjectHasValue createObjectHasValue(Context context,IOntoProperty property,String title, String description)throws OntoImpossibleCreationException;
	IOntoDataHasValue createDataHasValue(Context context,IOntoProperty property,String title, String description)throws OntoImpossibleCreationException;
    IOntoObjectEnumeration createOneOf(Context context,ArrayList individuals,String title, String description)throws OntoImpossibleCreationException;
    IOntoAllDifferent createAllDifferent(Context context,ArrayList ontoIndividuals,String title, String description)throws OntoImpossibleCreationException;
    IOntoDisjointClasses createDisjointClasses(Context context,ArrayList ontoConcepts,String title, String description)throws OntoImpossibleCreationException;

    /**
     * Comments and labels are managed as IOntoLiteral objects, which come from createLiteral. All
     * six calls declare Exception.
     */
    void addComment(Context context, IOntoLiteral comment) throws Exception;
    void removeComment(Context context, IOntoLiteral comment) throws Exception;    
    ArrayList getComments(Context context) throws Exception;    

    void addLabel(Context context, IOntoLiteral label) throws Exception;
    void removeLabel(Context context, IOntoLiteral label) throws Exception;
    ArrayList getLabels(Context context) throws Exception;

    /**
     * Interfaces are added and removed by name and declare Exception, while the check
     * isInterfaceOnOntology declares none.
     */
    void addInterface(Context context, String interfaceName) throws Exception;
    void removeInterface(Context context, String interfaceName) throws Exception;    
    boolean isInterfaceOnOntology(Context context, String interfaceName);
}
