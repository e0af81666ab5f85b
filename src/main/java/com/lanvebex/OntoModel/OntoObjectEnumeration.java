/*
 * A concept typed "ObjectOneOf" that adds no behaviour of its own.
 */
package com.lanvebex.OntoModel;

import com.lanvebex.ontology_itfs.*;

class OntoObjectEnumeration extends OntoConcept implements IOntoObjectEnumeration
{
	OntoObjectEnumeration() { super("ObjectOneOf"); }
}
