/*
 * Anonymous concept for the complement of another. The complemented concept is the single target
 * of its complementOf link. The concept made disjoint through it is found as the source of a sub
 * link into it, or null when there is none.
 */
package com.lanvebex.OntoModel;

import com.lanvebex.ontology_itfs.*;

import matrix.db.Context;

class OntoComplement extends OntoConcept implements IOntoComplement
{
	OntoComplement() { super("ObjectComplementOf"); }
	public IOntoConcept getComplement(Context context) { return (IOntoConcept) target("complementOf"); }
	public void setComplement(Context context, IOntoConcept complement) { target("complementOf", complement); }
	public IOntoConcept getComplementedConcept(Context context) { return (IOntoConcept) first(M.related(null, "sub", this)); }
}
