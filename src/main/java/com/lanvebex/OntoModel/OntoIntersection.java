/*
 * An OntoConcept that passes the label ObjectIntersectionOf to its superclass and is constructible
 * only within this package.
 */
package com.lanvebex.OntoModel;

import com.lanvebex.ontology_itfs.*;

class OntoIntersection extends OntoConcept implements IOntoIntersection
{
	OntoIntersection() { super("ObjectIntersectionOf"); }
}
