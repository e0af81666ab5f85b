/*
 * Signals a connection failure as an OntoException subtype, and its error code stays 0 unless set.
 */
package com.lanvebex.ontology_itfs;

public class OntoConnectionException extends OntoException{
	
   public OntoConnectionException() {
		super();
	}

	public OntoConnectionException(String msg) {
		super(msg);
	}
}
