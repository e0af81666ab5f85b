/*
 * An object property that adds range links, inverse links and the object-only characteristics to
 * what OntoProperty provides. Each characteristic is a fixed string in the inherited
 * characteristics set. Defining one twice keeps a single entry, and removing an absent one changes
 * nothing. The flags are stored independently, and no method here checks one against another.
 * Ranges are read either directly or expanded through withSubs, and inverses are read with M.both
 * from this property.
 */
package com.lanvebex.OntoModel;

import com.lanvebex.ontology_itfs.*;
import com.matrixone.apps.domain.DomainObject;

import java.util.*;

import matrix.db.Context;

class OntoObjectProperty extends OntoProperty implements IOntoObjectProperty
{
	OntoObjectProperty() { super("ObjectProperty"); }
	/**
	 * Passes the concept to M.connect under "range" with no type check, unlike
	 * OntoProperty.addRange, which rejects anything other than a concept or a data enumeration.
	 */
	public void addConceptAsRange(Context context, IOntoConcept rangeConcept) { M.connect(this, "range", (DomainObject) rangeConcept); }
	/**
	 * Uses the inherited withSubs, which keeps only the OntoConcept targets of "range" before
	 * handing them to OntoConcept.steps.
	 */
	public ArrayList getAllRange(Context context) { return withSubs("range"); }
	/**
	 * Membership is decided by List.contains, so the equals of the stored objects decides, and
	 * each call rebuilds the range list from scratch.
	 */
	public boolean isConceptInDirectRange(Context context, IOntoNamedConcept concept) { return getDirectRange(context).contains(concept); }
	public boolean isConceptInAllRange(Context context, IOntoNamedConcept concept) { return getAllRange(context).contains(concept); }
	public void defineAsInverseFunctional(Context context) { characteristics.add("InverseFunctional"); }
	public void removeInverseFunctionalStatus(Context context) { characteristics.remove("InverseFunctional"); }
	public boolean isInverseFunctional(Context context) { return characteristics.contains("InverseFunctional"); }
	public void defineAsTransitive(Context context) { characteristics.add("Transitive"); }
	public void removeTransitiveStatus(Context context) { characteristics.remove("Transitive"); }
	public boolean isTransitive(Context context) { return characteristics.contains("Transitive"); }
	public void defineAsSymmetric(Context context) { characteristics.add("Symmetric"); }
	public void removeSymmetricStatus(Context context) { characteristics.remove("Symmetric"); }
	public boolean isSymmetric(Context context) { return characteristics.contains("Symmetric"); }
	public void defineAsAsymmetric(Context context) { characteristics.add("Asymmetric"); }
	public void removeAsymmetricStatus(Context context) { characteristics.remove("Asymmetric"); }
	public boolean isAsymmetric(Context context) { return characteristics.contains("Asymmetric"); }
	public void defineAsReflexive(Context context) { characteristics.add("Reflexive"); }
	public void removeReflexiveStatus(Context context) { characteristics.remove("Reflexive"); }
	public boolean isReflexive(Context context) { return characteristics.contains("Reflexive"); }
	public void defineAsIrreflexive(Context context) { characteristics.add("Irreflexive"); }
	public void removeIrreflexiveStatus(Context context) { characteristics.remove("Irreflexive"); }
	public boolean isIrreflexive(Context context) { return characteristics.contains("Irreflexive"); }
	/**
	 * Goes through M.connect, not M.link, so no self-link or duplicate check happens in this
	 * method.
	 */
	public void addInverseOf(Context context, IOntoObjectProperty inverseProperty) { M.connect(this, "inverse", (DomainObject) inverseProperty); }
	public ArrayList getInverseProperties(Context context) { return M.both(this, "inverse"); }
}
