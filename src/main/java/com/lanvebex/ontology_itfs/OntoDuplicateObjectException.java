/*
 * Signals a duplicate object as an OntoException subtype, and its error code stays 0 unless set.
 */
package com.lanvebex.ontology_itfs;

public class OntoDuplicateObjectException extends OntoException{
	
   public OntoDuplicateObjectException() {
		super();
	}

	public OntoDuplicateObjectException(String msg) {
		super(msg);
	}
}
