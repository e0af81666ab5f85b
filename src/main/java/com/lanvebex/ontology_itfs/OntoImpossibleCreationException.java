/*
 * Signals that an object could not be created, as an OntoException subtype whose error code stays
 * 0 unless set.
 */
package com.lanvebex.ontology_itfs;

public class OntoImpossibleCreationException extends OntoException{
	
   public OntoImpossibleCreationException() {
		super();
	}

	public OntoImpossibleCreationException(String msg) {
		super(msg);
	}
}
