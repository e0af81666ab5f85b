package com.lanvebex.ontology_itfs;

public class OntologyManagerAccess 
 {  
    /**
     * Returns null, after printing the stack trace, if loading the class, calling its static
     * no-argument getOntologyManager, or the cast fails.
     */
    public static IOntologyManager getOntologyManager()
    {
    	IOntologyManager mngr = null; 
    	try
		{
			// The implementation is loaded reflectively to avoid a compile-time dependency on it
			mngr = (IOntologyManager)OntologyManagerAccess.class.getClassLoader().loadClass("com.lanvebex.OntoModel.OntologyManager").getMethod("getOntologyManager").invoke(null);
		}
		catch (Exception e)
		{
		   e.printStackTrace();				
		}
    	
    	return mngr;
    }
 }
