package com.lanvebex.OntoModel;

import com.lanvebex.ontology_itfs.*;

/**
 * A concept typed "ObjectUnionOf" whose operands createUnion links under "member".
 */
class OntoUnion extends OntoConcept implements IOntoUnion
{
	OntoUnion() { super("ObjectUnionOf"); }
}
