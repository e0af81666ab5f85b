/*
 * JUnit tests for individuals: creating, renaming and deleting them, their data and object
 * property assertions, same-as and different-from links, and lookups by name, pattern and id. Each
 * test runs in the fresh ontology from OntoTestBase. Object assertions are checked against the
 * property's domain, and names that must be found through the shared manager carry count so they
 * stay unique.
 */
package com.lanvebex.ontology_itfs;

import static org.junit.Assert.*;

import com.matrixone.apps.domain.DomainObject;

import java.util.*;

import org.junit.Test;

public class IndividualTest extends OntoTestBase
{
	@Test
	public void createsRenamesAndDeletesIndividuals() throws Exception
	{
		// a differs from the helper's concepts only in its eighth argument being true.
		IOntoNamedConcept car = concept("Car", null), a = o.createNamedConcept(c, "A", null, false, true, "", null, true, false);
		IOntoIndividual i = individual("i", car), j = individual("j", car);
		// The cast requires the individual to also be a DomainObject; car must report it as
		// qualified.
		assertTrue(car.isIndividualQualified(c, (DomainObject) i));
		// An individual classed under both car and a is refused, and the lookup after it confirms
		// that no "k" is left behind.
		assertThrows(OntoImpossibleCreationException.class, () -> individual("k", car, a));
		assertNull(o.getIndividualByName(c, "k", null));
		j.setIndividualName(c, "j2");
		assertEquals("j2", j.getIndividualName(c));
		i.deleteIndividual(c);
		// Once i is deleted, car lists j alone.
		assertEquals(List.of(j), car.getIndividuals(c, null));
	}

	@Test
	public void keepsDataAssertions() throws Exception
	{
		IOntoIndividual i = individual("i");
		IOntoDataProperty size = dataProperty("size", "int", null), colour = dataProperty("colour", "string", null);
		IOntoLiteral l = o.createLiteral(c, "4", null, "", "int", null), r = o.createLiteral(c, "red", null, "", "string", null);
		i.addDataPropertyAssertion(c, size, l, true);
		i.addDataPropertyAssertion(c, colour, r, false);
		// Repeating the pair size and l with true throws; colour was added with false.
		assertThrows(OntoDuplicateObjectException.class, () -> i.addDataPropertyAssertion(c, size, l, true));
		assertEquals(Map.of(size, List.of(l)), i.getDataPropertyAssertions(c, size));
		// A null property returns the assertions of every property, here size and colour.
		assertEquals(2, i.getDataPropertyAssertions(c, null).size());
		i.removeDataPropertyAssertions(c, size);
		assertEquals(Map.of(colour, List.of(r)), i.getDataPropertyAssertions(c, null));
	}

	@Test
	public void checksObjectAssertionsAgainstTheSchema() throws Exception
	{
		IOntoNamedConcept car = concept("Car", null), taxi = concept("Taxi", car), wheel = concept("Wheel", null);
		IOntoObjectProperty has = objectProperty("has", car, wheel);
		IOntoIndividual t = individual("t", taxi), w = individual("w", wheel);
		// w is a Wheel, outside the domain Car, so asserting has from it fails; t is a Taxi, a
		// sub-concept of Car, so the next line is accepted.
		assertThrows(OntoConnectionException.class, () -> w.addObjectPropertyAssertion(c, has, t, true));
		t.addObjectPropertyAssertion(c, has, w, true);
		// "from" reads the assertions t makes, while "to" on w reads those pointing at it.
		assertEquals(Map.of(has, List.of(w)), t.getObjectPropertyAssertions(c, has, "from"));
		assertEquals(Map.of(has, List.of(t)), w.getObjectPropertyAssertions(c, null, "to"));
		// The assertion is removed by property and by the target's object id.
		t.removeObjectPropertyAssertions(c, has, w.getObjectId(c));
		assertEquals(Map.of(), t.getObjectPropertyAssertions(c, has, null));
	}

	@Test
	public void readsSameAndDifferentFromBothEnds() throws Exception
	{
		IOntoIndividual i = individual("i"), j = individual("j"), k = individual("k");
		i.addSameAs(c, j);
		k.addDifferentFrom(c, i);
		// Each link is read back from the end it was not added on.
		assertTrue(j.isSameAs(c, i) && !k.isSameAs(c, i) && i.isDifferentFrom(c, k));
		assertEquals(List.of(j), i.getSameIndividuals(c));
		assertEquals(List.of(i), k.getDifferentIndividuals(c));
	}

	@Test
	public void findsIndividuals() throws Exception
	{
		IOntoNamedConcept car = o.createNamedConcept(c, "Car", null, false, true, "", OntologyDictionary.BioUsage, null, "Vehicle", false, false);
		// count keeps this name unique across the shared manager, where individuals from earlier
		// tests remain.
		IOntoIndividual i = individual("ind" + count, car), j = individual("j");
		assertEquals(List.of(i), o.getAllIndividuals(c, OntologyDictionary.BioUsage, "Vehicle", null));
		assertEquals(List.of(i, j), o.getAllIndividuals(c, 0, null, null));
		assertSame(i, o.getIndividualByName(c, "ind*", null));
		// "*" matches both i and j, and a name lookup with more than one match throws
		// OntoDuplicateObjectException.
		assertThrows(OntoDuplicateObjectException.class, () -> o.getIndividualByName(c, "*", null));
		assertEquals(List.of(i), m.retrieveIndividuals(c, "ind" + count, null, "FALSE"));
		assertEquals(1, m.getNumberOfIndividuals(c, "ind" + count, null, null));
		assertSame(i, m.retrieveIndividualFromId(c, i.getObjectId(c)));
		assertSame(i, o.getIndividualFromId(c, i.getObjectId(c)));
	}
}
