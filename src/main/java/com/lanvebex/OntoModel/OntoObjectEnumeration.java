package com.lanvebex.OntoModel;

import com.lanvebex.ontology_itfs.*;

/** Its members are kept by the base class. */
class OntoObjectEnumeration extends OntoConcept implements IOntoObjectEnumeration
{
	OntoObjectEnumeration() { super("ObjectOneOf"); }
}
