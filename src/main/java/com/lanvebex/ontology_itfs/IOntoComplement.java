/*
 * Extends IOntoAnonymousConcept with a complement concept that can be set and read, a second
 * getter for the complemented concept, and the object id.
 */
package com.lanvebex.ontology_itfs;

import matrix.db.Context;

public interface IOntoComplement extends IOntoAnonymousConcept 
{
  IOntoConcept getComplement( Context context ) throws Exception;

  void setComplement( Context context, IOntoConcept complement ) throws Exception;

  IOntoConcept getComplementedConcept( Context context ) throws Exception;

  String getObjectId( Context context );
}
