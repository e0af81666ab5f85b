/*
 * Declares the operations on one property handle: its name and URI alias, owning ontology, domain
 * and range, super-properties, sub-properties and equivalent properties, functional flag, and
 * literal comments and labels. It extends the empty IOntoPropertyExpression, so a property can be
 * passed wherever IOntoRestriction.setAssociatedProperty expects an expression.
 */
package com.lanvebex.ontology_itfs;

import com.matrixone.apps.domain.DomainObject;

import java.util.ArrayList;

import matrix.db.Context;

public interface IOntoProperty extends IOntoPropertyExpression
{
    IOntoOntology getOntology(Context context);

    String getPropertyName(Context context);

    /**
     * Renaming declares OntoDuplicateObjectException, so a name clash is reported through that
     * type.
     */
    void setPropertyName(Context context, String name) throws OntoDuplicateObjectException;

    String getPropertyURIAlias(Context context);

    void setPropertyURIAlias(Context context, String uriAlias);

    String getEquivalentInterfaceName(Context context) throws OntoException;

    void setEquivalentInterfaceName(Context context, String value) throws OntoException;

    /**
     * Adding a domain accepts any IOntoConcept, but the two membership tests below accept only an
     * IOntoNamedConcept.
     */
    void addConceptAsDomain(Context context, IOntoConcept domainConcept) throws OntoConnectionException;
    /**
     * The direct and all variants exist both for listing domains and for testing them.
     */
    ArrayList getDirectDomain(Context context);
    ArrayList getAllDomain(Context context);
    boolean isConceptInDirectDomain(Context context, IOntoNamedConcept testedDomain);
    boolean isConceptInAllDomain(Context context, IOntoNamedConcept testedDomain);
    
    void addSubPropertyOf(Context context, IOntoProperty superProperty) throws OntoConnectionException;
    ArrayList getDirectSubProperties(Context context);
    ArrayList getDirectSuperProperties(Context context);
    
    boolean isDeployed(Context context);
    IOntoDynamicPropertyManager getDynamicPropertyManager(Context context);
    void setDescription(Context context, String description);
    String getDescription(Context context);
    
    void deleteProperty(Context context) throws OntoException;
    /**
     * Moving a property to another ontology declares both OntoException and its subtype
     * OntoConnectionException.
     */
    void setOntology(Context context, IOntoOntology ontology) throws OntoException, OntoConnectionException;
    
    void setUUID(Context context, String uuid) throws Exception;
    String getUUID(Context context) throws Exception;

    void addComment(Context context, IOntoLiteral comment) throws Exception;
    void removeComment(Context context, IOntoLiteral comment) throws Exception;    
    ArrayList getComments(Context context) throws Exception;    

    void addLabel(Context context, IOntoLiteral label) throws Exception;
    void removeLabel(Context context, IOntoLiteral label) throws Exception;
    ArrayList getLabels(Context context) throws Exception;
    
    /**
     * The functional flag has a setter, a remover and a test, and all three declare Exception.
     */
    void defineAsFunctional(Context context) throws Exception;
    void removeFunctionalStatus(Context context) throws Exception;
    boolean isFunctional(Context context)throws Exception;
    
    void addEquivalentProperty(Context context,IOntoProperty equivalentProperty)throws Exception;
    ArrayList getEquivalentProperties(Context context)throws Exception;

    ArrayList getDataRanges(Context context)throws Exception;
    ArrayList getDirectRange(Context context)throws Exception;
    /**
     * A range is added as a raw DomainObject, unlike a domain, which goes through IOntoConcept.
     */
    void addRange(Context context,DomainObject range)throws Exception;
}
