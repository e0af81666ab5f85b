package com.lanvebex.OntoModel;

import com.lanvebex.ontology_itfs.*;

/** Its members are kept by the base class. */
class OntoUnion extends OntoConcept implements IOntoUnion
{
	OntoUnion() { super("ObjectUnionOf"); }
}
