/*
 * Object of type DisjointClasses with no behaviour beyond OntoObject.
 */
package com.lanvebex.OntoModel;

import com.lanvebex.ontology_itfs.*;

class OntoDisjointClasses extends OntoObject implements IOntoDisjointClasses
{
	OntoDisjointClasses() { super("DisjointClasses"); }
}
