/*
 * An abstract base for restrictions that stores the property a restriction applies to under the
 * "onProperty" key via target. OntoOntology's factory methods link the same relation name when
 * they create a restriction.
 */
package com.lanvebex.OntoModel;

import com.lanvebex.ontology_itfs.*;

import matrix.db.Context;

abstract class OntoRestriction extends OntoConcept implements IOntoRestriction
{
	OntoRestriction(String type) { super(type); }
	public void setAssociatedProperty(Context ctx, IOntoPropertyExpression associatedProperty) { target("onProperty", associatedProperty); }
	public IOntoPropertyExpression getAssociatedProperty(Context ctx) { return (IOntoPropertyExpression) target("onProperty"); }
}
