/*
 * JUnit tests for the anonymous class expressions an ontology can create: unions, intersections,
 * complements, cardinality and value restrictions, enumerations and the AllDifferent and
 * DisjointClasses axioms. Each test builds its objects in the fresh ontology o from OntoTestBase,
 * changes them, and asserts on what the getters return. Member lists are expected back in the
 * order members were added. The last test shows anonymous expressions taking part in the same
 * hierarchy and concept queries as named concepts.
 */
package com.lanvebex.ontology_itfs;

import static org.junit.Assert.*;

import java.util.*;

import org.junit.Test;

public class ClassExpressionTest extends OntoTestBase
{
	@Test
	public void keepsUnionAndIntersectionMembers() throws Exception
	{
		IOntoNamedConcept a = concept("A", null), b = concept("B", null), d = concept("D", null);
		// List.of gives an immutable list, so it is copied into an ArrayList to hand over a
		// mutable member list.
		IOntoUnion u = o.createUnion(c, new ArrayList(List.of(a)), "u", "");
		// A null member list is accepted and gives an empty intersection, as the single-member
		// result below shows.
		IOntoIntersection n = o.createIntersection(c, null, "n", "");
		u.addObjectMembers(c, new ArrayList(List.of(b, d)));
		// Trace: the members go [a], then [a, b, d], and removing b leaves [a, d].
		u.removeObjectMember(c, b);
		n.addObjectMember(c, a);
		assertEquals(List.of(a, d), u.getObjectMembers(c));
		assertEquals(List.of(a), n.getObjectMembers(c));
	}

	@Test
	public void makesComplementsAndDisjointness() throws Exception
	{
		IOntoNamedConcept a = concept("A", null), b = concept("B", null), d = concept("D", null), e = concept("E", null);
		IOntoComplement k = o.createComplement(c, a, "not A", "");
		assertSame(a, k.getComplement(c));
		k.setComplement(c, b);
		assertSame(b, k.getComplement(c));
		// Making d a sub-concept of "not B" is what lets getComplementedConcept return d and makes
		// d disjoint with b.
		d.addSubAnonymousConceptOf(c, k);
		assertSame(d, k.getComplementedConcept(c));
		a.addDisjointWith(c, new ArrayList(List.of(e)));
		// Disjointness is checked from both ends, both for the explicit pair a and e and for the
		// pair d and b that comes from the complement.
		assertTrue(a.isDisjointWith(c, e) && e.isDisjointWith(c, a) && d.isDisjointWith(c, b) && b.isDisjointWith(c, d));
		assertEquals(List.of(a), e.getDisjointConcepts(c));
	}

	@Test
	public void keepsCardinalities() throws Exception
	{
		IOntoObjectProperty p = objectProperty("p", null, null);
		IOntoObjectMinCardinality min = o.createObjectMinCardinality(c, p, 1, null, "");
		IOntoObjectMaxCardinality max = o.createObjectMaxCardinality(c, p, 4, null, "");
		IOntoObjectExactCardinality exact = o.createObjectExactCardinality(c, p, 2, null, "");
		// The exact value given at creation, 2, is replaced, so 3 is expected below.
		exact.setCardinalityExactValue(c, 3);
		assertEquals(List.of(1, 4, 3), List.of(min.getCardinalityMinValue(c), max.getCardinalityMaxValue(c), exact.getCardinalityExactValue(c)));
		assertEquals(List.of("ObjectMinCardinality", "ObjectExactCardinality"), List.of(min.getCardinalityType(c), exact.getCardinalityType(c)));
		assertSame(p, max.getAssociatedProperty(c));
	}

	@Test
	public void keepsValueConstraints() throws Exception
	{
		IOntoObjectProperty p = objectProperty("p", null, null);
		IOntoDataProperty q = dataProperty("q", "int", null);
		IOntoNamedConcept a = concept("A", null);
		IOntoIndividual i = individual("i", a);
		IOntoLiteral l = o.createLiteral(c, "4", null, "", "int", null);
		// Value restrictions are created with a null filler and filled by the setters that follow.
		IOntoObjectSomeValuesFrom some = o.createObjectSomeValuesFrom(c, p, null, "");
		IOntoObjectAllValuesFrom all = o.createObjectAllValuesFrom(c, p, null, "");
		IOntoObjectHasValue has = o.createObjectHasValue(c, p, null, "");
		IOntoDataHasValue data = o.createDataHasValue(c, q, null, "");
		some.setObjectSomeValuesFrom(c, a);
		all.setObjectAllValuesFrom(c, a);
		has.setObjectHasValue(c, i);
		data.setDataHasValue(c, l);
		assertEquals(List.of(a, a, i, l), List.of(some.getObjectSomeValuesFrom(c), all.getObjectAllValuesFrom(c), has.getObjectHasValue(c), data.getDataHasValue(c)));
		// Each restriction answers true only for its own kind, so some is not taken for an
		// AllValuesFrom.
		assertTrue(some.isObjectSomeValuesFrom(c) && all.isObjectAllValuesFrom(c) && has.isObjectHasValue(c) && data.isDataHasValue(c) && !some.isObjectAllValuesFrom(c));
		assertSame(q, data.getAssociatedProperty(c));
		// Afterwards the getter is expected to return the new property p.
		data.setAssociatedProperty(c, p);
		assertSame(p, data.getAssociatedProperty(c));
	}

	@Test
	public void keepsEnumerationsAndAxioms() throws Exception
	{
		IOntoIndividual i = individual("i"), j = individual("j");
		IOntoNamedConcept a = concept("A", null);
		IOntoObjectEnumeration one = o.createOneOf(c, new ArrayList(List.of(i)), null, "");
		IOntoAllDifferent diff = o.createAllDifferent(c, new ArrayList(), null, "");
		IOntoDisjointClasses dis = o.createDisjointClasses(c, new ArrayList(List.of(a)), null, "");
		// i is already in the enumeration, so adding it again with true throws
		// OntoDuplicateObjectException.
		assertThrows(OntoDuplicateObjectException.class, () -> one.addObjectMember(c, i, true));
		one.addObjectMember(c, i, false);
		one.addObjectMembers(c, new ArrayList(List.of(j)), true);
		// Adding i again and removing i, both with false, still leaves i a member, giving [i, j].
		one.removeObjectMember(c, i, false);
		assertEquals(List.of(i, j), one.getObjectMembers(c));
		diff.addIndividualMembers(c, new ArrayList(List.of(i, j)), true);
		diff.removeIndividualMember(c, i, true);
		assertEquals(List.of(j), diff.getIndividualMembers(c));
		dis.removeObjectMember(c, a, true);
		assertEquals(List.of(), dis.getObjectMembers(c));
		// m is shared by all tests, so passing o restricts the result to this test's single
		// AllDifferent.
		assertEquals(List.of(diff), m.retrieveAllDifferent(c, o, null, null));
		assertEquals(List.of(dis), m.retrieveDisjointClasses(c, o, null, null));
	}

	@Test
	public void takesPartInTheConceptQueries() throws Exception
	{
		IOntoNamedConcept a = concept("A", null);
		IOntoUnion u = o.createUnion(c, null, null, "");
		// A restriction can be created without a property.
		IOntoObjectSomeValuesFrom r = o.createObjectSomeValuesFrom(c, null, null, "");
		a.addSubAnonymousConceptOf(c, u);
		r.addSubAnonymousConceptOf(c, u);
		assertSame(o, u.getOntology(c));
		// Direct sub-concepts come back in the order they were attached.
		assertEquals(List.of(a, r), u.getDirectSubConcepts(c));
		// The type filter "ObjectSomeValuesFrom" keeps r and drops the named concept a.
		assertEquals(List.of(r), u.getAllSubConcepts(c, 0, "ObjectSomeValuesFrom", null, o));
		assertEquals(List.of(u, r), o.getAllConcepts(c, 0, "Object*", null, false));
		u.deleteConcept(c, false, false);
		// Deleting the union removes a's only parent, so a becomes a root.
		assertTrue(a.isRootConcept(c));
	}
}
