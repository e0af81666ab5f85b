package com.lanvebex.OntoModel;

import com.lanvebex.ontology_itfs.*;

/** Its members are kept by the base class. */
class OntoIntersection extends OntoConcept implements IOntoIntersection
{
	OntoIntersection() { super("ObjectIntersectionOf"); }
}
