/*
 * Signals that an id has the wrong type, as an OntoException subtype whose error code stays 0
 * unless set.
 */
package com.lanvebex.ontology_itfs;

public class OntoIdTypeMismatchException extends OntoException{
	
   public OntoIdTypeMismatchException() {
		super();
	}

	public OntoIdTypeMismatchException(String msg) {
		super(msg);
	}
}
