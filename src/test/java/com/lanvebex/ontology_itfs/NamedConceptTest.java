/*
 * JUnit tests for named concepts: building and walking the sub-concept hierarchy, renaming, usage
 * and natures, dynamic properties, deployment, equivalence, scopes, qualifying business objects,
 * and deleting or moving concepts between ontologies. Each test builds its hierarchy with the
 * concept helper from OntoTestBase, sometimes with the longer createNamedConcept form for a usage
 * and an extra string. Assertions fix the order of results, which follows creation order and then
 * depth.
 */
package com.lanvebex.ontology_itfs;

import static org.junit.Assert.*;

import com.matrixone.apps.domain.DomainObject;

import java.util.*;

import matrix.util.StringList;

import org.junit.Test;

public class NamedConceptTest extends OntoTestBase
{
	@Test
	public void buildsAHierarchy() throws Exception
	{
		IOntoNamedConcept v = concept("Vehicle", null), car = concept("Car", v);
		IOntoUnion u = o.createUnion(c, null, null, null);
		car.addSubAnonymousConceptOf(c, u);
		// Both parents come back, the named one first; the named-only query below drops the union.
		assertEquals(List.of(v, u), car.getDirectParentConcepts(c));
		assertEquals(List.of(v), car.getDirectParentNamedConcepts(c));
		// Once v is no longer sub-classifiable, attaching a new child to it is refused.
		v.setSubClassifiable(c, false);
		assertThrows(OntoConnectionException.class, () -> concept("Bus", null).addSubNamedConceptOf(c, v, true));
		// A concept cannot be made a sub-concept of itself.
		assertThrows(OntoConnectionException.class, () -> v.addSubNamedConceptOf(c, v, false));
	}

	@Test
	public void walksTheHierarchy() throws Exception
	{
		IOntoNamedConcept v = concept("Vehicle", null), car = concept("Car", v), taxi = concept("Taxi", car);
		// The longer form sets usage 0 and the extra string "Heavy", which the pattern queries
		// below match on.
		IOntoNamedConcept truck = o.createNamedConcept(c, "Truck", v, false, true, "", 0, null, "Heavy", false, false);
		// Order is by depth: car and truck one level below v, then taxi.
		assertEquals(List.of(car, truck, taxi), v.getAllSubNamedConcepts(c));
		// With 2 the expected result is taxi alone, the concept two levels below v.
		assertEquals(List.of(taxi), v.getDirectSubNamedConcepts(c, 2, null, null, null, false));
		assertEquals(List.of(truck), v.getAllSubConcepts(c, 0, "Heav*", null, o));
		// With 1 only the direct parent car is expected, not v.
		assertEquals(List.of(car), taxi.getAllParentNamedConcepts(c, "*", 1, o, false));
		assertSame(car, taxi.getFirstDirectParentNamedConcept(c));
		assertTrue(v.isRootConcept(c) && v.isRootNamedConcept(c) && !taxi.isRootNamedConcept(c));
		// Nothing has been deployed in this test, and filtering on "Deployed" returns no
		// sub-concepts.
		assertEquals(List.of(), v.getAllSubNamedConcepts(c, 0, null, "Deployed", null, false));
		assertEquals(List.of(v), o.getRootConcepts(c, 0, null, null, false));
		assertEquals(List.of(car, truck), o.getFirstLevelNamedConcepts(c, null, 2, false, 2));
		assertEquals(List.of(truck), o.getFirstLevelNamedConcepts(c, 1, "Heavy", null, false, 0));
		assertEquals(List.of(v, car), o.getInDepthSubClassifiableConcepts(c, null, 0, true));
		// For an ontology named "t:T5" the expected entry is "Heavy|Truck|t:T5".
		assertTrue(o.getAllNamedConceptsTNR(c, null).contains("Heavy|Truck|" + o.getOntologyName(c)));
		assertSame(car, o.getConceptByName(c, "Car", null));
		// "T*" matches both Taxi and Truck, so the lookup throws.
		assertThrows(OntoDuplicateObjectException.class, () -> o.getConceptByName(c, "T*", null));
	}

	@Test
	public void describesAConcept() throws Exception
	{
		IOntoNamedConcept a = concept("A", null), b = concept("B", null);
		// Renaming to a name already taken in the ontology throws.
		assertThrows(OntoDuplicateObjectException.class, () -> b.setConceptName(c, "A"));
		b.setConceptName(c, "B2");
		assertSame(b, o.getConceptByName(c, "B2", null));
		// The helper passes no usage, and the concept reports GenericUsage.
		assertEquals(OntologyDictionary.GenericUsage, b.getUsage(c));
		b.addNature(c, OntologyDictionary.NATURE_TYPE, OntologyDictionary.DeploymentUsage);
		assertEquals(List.of(b), o.getAllConcepts(c, OntologyDictionary.DeploymentUsage, null, "TYPE", false));
		// The dynamic property "p" added here is what the name list p in the query below selects
		// on.
		b.getDynamicPropertyManager(c).addDynamicProperty(c, "p", "v", 0);
		StringList p = new StringList();
		p.add("p");
		assertEquals(List.of(b), o.getAllNamedConcepts(c, null, 0, p, false));
		assertFalse(b.isDeployed(c));
		// Deploying the ontology marks its concepts as deployed.
		o.deployOntology(c);
		assertTrue(b.isDeployed(c));
	}

	@Test
	public void readsEquivalentClassesFromBothEnds() throws Exception
	{
		IOntoNamedConcept a = concept("A", null), b = concept("B", null);
		a.addEquivalentClassOf(c, b);
		assertEquals(List.of(b), a.getEquivalentClasses(c));
		assertEquals(List.of(a), b.getEquivalentClasses(c));
	}

	@Test
	public void keepsScopes() throws Exception
	{
		IOntoNamedConcept a = concept("A", null), b = concept("B", a), d = concept("D", a);
		a.addConceptInScope(c, b);
		assertTrue(a.isConceptInScope(c, b));
		// The final true limits the direct sub-concepts to those in a's scope: b, not d.
		assertEquals(List.of(b), a.getDirectSubNamedConcepts(c, 1, null, null, null, true));
		assertEquals(List.of(a), b.getInverseScope(c));
		a.removeConceptFromScope(c, b);
		assertEquals(List.of(), a.getScope(c));
		a.addConceptInScope(c, d);
		// Removing every scope link of a also clears d's inverse scope.
		a.deleteAllScopeRelationships(c);
		assertEquals(List.of(), d.getInverseScope(c));
	}

	@Test
	public void qualifiesBusinessObjects() throws Exception
	{
		// n differs from the helper's concepts in its fifth argument being false, and qualifying a
		// part with it is refused.
		IOntoNamedConcept a = concept("A", null), n = o.createNamedConcept(c, "N", null, false, false, "", null, false, false);
		IOntoIndividual i = individual("i", a);
		DomainObject part = new DomainObject("part" + count, "Part");
		a.qualifyIndividual(c, part);
		assertEquals(List.of(part), a.getIndividuals(c, "Part"));
		// "*" counts both the individual i and the qualified part.
		assertEquals(2, a.getNumberOfIndividuals(c, "*"));
		// A new DomainObject with the same objectId and a null type still finds a, since
		// DomainObjects are matched by objectId.
		assertEquals(List.of(a), m.getConceptsQualifyingIndividual(c, new DomainObject("part" + count, null)));
		assertEquals(List.of(a), m.getConceptsQualifyingIndividual(c, (DomainObject) i));
		a.unqualifyIndividual(c, part);
		assertFalse(a.isIndividualQualified(c, part));
		assertThrows(OntoException.class, () -> n.qualifyIndividual(c, part));
		// Once a is abstract, qualifying the part is refused.
		a.setAbstract(c, true);
		assertThrows(OntoException.class, () -> a.qualifyIndividual(c, part));
	}

	@Test
	public void deletesAndMovesConcepts() throws Exception
	{
		IOntoNamedConcept a = concept("A", null), b = concept("B", a), d = concept("D", b), e = concept("E", a), s = concept("S", null);
		IOntoOntology other = other();
		other.createNamedConcept(c, "B", null, false, true, "", null, false, false);
		// other already holds a concept named "B", so moving b there throws.
		assertThrows(OntoDuplicateObjectException.class, () -> b.setOntology(c, other));
		d.setOntology(c, other);
		// d is two levels below a, so a has a sub-concept in other through b.
		assertTrue(a.hasSubConceptInSpecifiedOntology(c, other));
		assertSame(d, other.getNamedConceptFromId(c, d.getObjectId(c)));
		assertTrue(m.retrieveNamedConcepts(c, "D", null, "FALSE").contains(d));
		b.deleteConcept(c, false, false);
		// Deleting b leaves d with no parent, so d becomes a root.
		assertTrue(d.isRootConcept(c));
		a.addConceptInScope(c, s);
		// With both flags true the deletion also removes e and the in-scope s, leaving o empty; d
		// survives in other.
		a.deleteConcept(c, true, true);
		assertEquals(List.of(), o.getAllConcepts(c, 0, null, null, false));
		assertSame(d, m.retrieveNamedConceptFromId(c, d.getObjectId(c)));
	}
}
