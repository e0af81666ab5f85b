/*
 * Holds shared constants: int usage codes, String nature names, and int codes for links between
 * packages or ontologies.
 */
package com.lanvebex.ontology_itfs;

public class OntologyDictionary
{
    /**
     * Each usage code is a distinct power of two from 1 to 64, so an OR of several splits back
     * uniquely. For example, DSModelerUsage | DeploymentUsage = 2 | 8 = 10.
     */
    public final static int GenericUsage        = 1;
    public final static int DSModelerUsage      = 2;
    public final static int SpecializationUsage = 4;
    public final static int DeploymentUsage     = 8;
    public final static int DSModelerPublicUsage = 16;
    public final static int VocabularyUsage	 	=	32;
    public final static int BioUsage 	 		= 	64;
    
	public final static String NATURE_TYPE		= "TYPE";
    public final static String NATURE_EXTENSION = "EXTENSION";
    public final static String NATURE_INSTANCE 	= "INSTANCE";
    public final static String NATURE_RELATION 	= "RELATION";
    
    /**
     * These four codes run 1 to 4 in a row, so they cannot be ORed apart. For example, 1 | 2
     * equals PACKAGE_INSTANCE_SPECIALIZATION.
     */
    public final static int PACKAGE_INHERITANCE					=1;
    public final static int PACKAGE_EXTENSION_SPECIALIZATION	=2;
    public final static int PACKAGE_INSTANCE_SPECIALIZATION		=3;
    public final static int ONTO_IMPORT							=4;
}
