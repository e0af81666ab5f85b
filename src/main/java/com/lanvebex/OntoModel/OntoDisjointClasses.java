package com.lanvebex.OntoModel;

import com.lanvebex.ontology_itfs.*;

/** Its members are kept by the base class. */
class OntoDisjointClasses extends OntoObject implements IOntoDisjointClasses
{
	OntoDisjointClasses() { super("DisjointClasses"); }
}
