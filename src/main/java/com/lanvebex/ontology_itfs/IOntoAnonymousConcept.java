package com.lanvebex.ontology_itfs;

/**
 * Adds no members. It exists as a type: IOntoComplement, IOntoIntersection, IOntoUnion,
 * IOntoObjectEnumeration and IOntoRestriction extend it, and
 * IOntoConcept.addSubAnonymousConceptOf accepts only this type.
 */
public interface IOntoAnonymousConcept extends IOntoConcept
{

}
