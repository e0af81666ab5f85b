/*
 * Serves as the base exception for ontology failures. It extends MatrixException and carries an
 * int error code that is separate from the message.
 */
package com.lanvebex.ontology_itfs;

import matrix.util.MatrixException;

public class OntoException extends MatrixException {

   /**
    * The code starts at 0, and none of the constructors sets it. It changes only through
    * setErrorCode.
    */
   private int  ErrCode = 0;
   
   
   public OntoException() {
		  super();
	  }

	  public OntoException(String msg) {
		  super(msg);
	  }  
	  
	  public OntoException (Throwable e)
	  {
		super(e);
	  }
	  
	  public OntoException (String msg, short i)
	  {
	  	super(msg,i);
	  }
	  
  /**
   * Only the message text of e is folded in, and e is not passed to super. For example, msg "load"
   * with e's message "timeout" gives "load -- timeout -- ", and a null message gives "load -- null
   * -- ".
   */
  public OntoException (String msg, Exception e)
   {
  	  super( msg + " -- "+ e.getMessage() + " -- " ); 
   }    
  
  public void setErrorCode(int ErrorCode)
  {
  	  ErrCode = ErrorCode; 
  }  
  
  
  public int getErrorCode()
  {
  	return ErrCode; 
  }    
  
}
