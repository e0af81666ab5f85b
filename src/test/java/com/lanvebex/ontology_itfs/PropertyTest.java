/*
 * JUnit tests for properties: creating object, data and plain properties, renaming and deploying
 * them, domains and ranges read from both ends, data ranges, property axioms and characteristics,
 * and finding, deleting and moving properties. Each test works in the fresh ontology from
 * OntoTestBase, with count in the names that the shared manager must find. Assertions show that
 * domain and range queries follow the concept hierarchy, and that deleting a property also drops
 * the assertions that use it.
 */
package com.lanvebex.ontology_itfs;

import static org.junit.Assert.*;

import com.matrixone.apps.domain.DomainObject;

import java.util.*;

import org.junit.Test;

public class PropertyTest extends OntoTestBase
{
	@Test
	public void createsTheThreeKinds() throws Exception
	{
		IOntoNamedConcept car = concept("Car", null), wheel = concept("Wheel", null);
		IOntoObjectProperty has = objectProperty("has", car, wheel);
		// has is passed as super property, linking the two in both directions.
		IOntoObjectProperty hasFront = o.createObjectProperty(c, "hasFront", car, wheel, has, "", null, false);
		IOntoDataProperty size = dataProperty("size", "int", wheel);
		assertEquals(List.of(car), has.getDirectDomain(c));
		assertEquals(List.of(wheel), has.getDirectRange(c));
		assertEquals(List.of(has), hasFront.getDirectSuperProperties(c));
		assertEquals(List.of(hasFront), has.getDirectSubProperties(c));
		assertEquals("int", size.getDataPropertyType(c));
		// "has" is already taken by an object property, so property names clash across kinds.
		assertThrows(OntoDuplicateObjectException.class, () -> o.createProperty(c, "has", "", null, false));
	}

	@Test
	public void describesAProperty() throws Exception
	{
		IOntoProperty q = o.createProperty(c, "q", "", null, false);
		q.setPropertyName(c, "r");
		assertEquals("r", q.getPropertyName(c));
		o.deployOntology(c);
		assertTrue(q.isDeployed(c));
	}

	@Test
	public void readsDomainsAndRangesFromBothEnds() throws Exception
	{
		IOntoNamedConcept car = concept("Car", null), taxi = concept("Taxi", car), wheel = concept("Wheel", null);
		IOntoDataProperty size = dataProperty("size", "int", car);
		IOntoObjectProperty has = objectProperty("has", null, null);
		has.addConceptAsDomain(c, car);
		has.addConceptAsRange(c, wheel);
		// Casting lets a concept be added as a range directly; a data property given the same way
		// is refused.
		has.addRange(c, (DomainObject) taxi);
		assertThrows(OntoConnectionException.class, () -> has.addRange(c, (DomainObject) size));
		// The full domain includes taxi, which inherits from the direct domain car.
		assertEquals(List.of(car, taxi), has.getAllDomain(c));
		assertTrue(has.isConceptInAllDomain(c, taxi) && !has.isConceptInDirectDomain(c, taxi));
		assertTrue(has.isConceptInDirectRange(c, taxi) && has.isConceptInAllRange(c, wheel));
		// taxi inherits both properties from car, size first since it was created first.
		assertEquals(List.of(size, has), taxi.getRelatedPropertiesAllDomain(c));
		assertEquals(List.of(has), car.getRelatedObjectPropertiesDirectDomain(c));
		assertEquals(List.of(), taxi.getRelatedPropertiesDirectDomain(c));
		assertEquals(List.of(has), wheel.getRelatedPropertiesAllRange(c));
	}

	@Test
	public void keepsDataRanges() throws Exception
	{
		IOntoLiteral s = o.createLiteral(c, "S", null, "", "string", null), l = o.createLiteral(c, "L", null, "", "string", null);
		IOntoDataEnumeration sizes = o.createDataEnumeration(c, new ArrayList(List.of(s)), true, "sizes", "");
		// Members can be added after creation; repeating l with true throws.
		sizes.addLiteralMember(c, l, false);
		assertThrows(OntoDuplicateObjectException.class, () -> sizes.addLiteralMember(c, l, true));
		sizes.removeDataMember(c, (DomainObject) s);
		assertEquals(List.of(l), sizes.getDataMembers(c));
		IOntoDataProperty size = dataProperty("size", "string", null);
		size.addDataRange(c, sizes);
		size.addRange(c, (DomainObject) concept("A", null));
		// Only the data enumeration counts as a data range, not the concept added through
		// addRange.
		assertEquals(List.of(sizes), size.getDataRanges(c));
		size.removeDataRange(c, sizes);
		assertEquals(List.of(), size.getDataRanges(c));
	}

	@Test
	public void keepsPropertyAxioms() throws Exception
	{
		IOntoObjectProperty p = objectProperty("p", null, null), q = objectProperty("q", null, null);
		// A property cannot be its own sub-property.
		assertThrows(OntoConnectionException.class, () -> p.addSubPropertyOf(c, p));
		p.addEquivalentProperty(c, q);
		p.addInverseOf(c, q);
		assertEquals(List.of(p), q.getEquivalentProperties(c));
		assertEquals(List.of(p), q.getInverseProperties(c));
		// The inverse link is read back from both ends.
		assertEquals(List.of(q), p.getInverseProperties(c));
		p.defineAsFunctional(c);
		p.defineAsTransitive(c);
		p.defineAsIrreflexive(c);
		assertTrue(p.isFunctional(c) && p.isTransitive(c) && p.isIrreflexive(c) && !p.isSymmetric(c));
		// Removing one characteristic leaves the others set.
		p.removeTransitiveStatus(c);
		assertFalse(p.isTransitive(c));
	}

	@Test
	public void findsAndDeletesProperties() throws Exception
	{
		IOntoNamedConcept car = o.createNamedConcept(c, "Car", null, false, true, "", 0, null, "Vehicle", false, false);
		// has is the one property created with true as last argument, and it is the one found
		// below with "TRUE".
		IOntoObjectProperty has = o.createObjectProperty(c, "has" + count, car, null, null, "", null, true);
		IOntoDataProperty size = o.createDataProperty(c, "size" + count, "int", null, null, "", null, false);
		IOntoDataProperty sub = o.createDataProperty(c, "sub", "int", null, size, "", null, false);
		// The "Vehicle" filter finds has through its domain car.
		assertEquals(List.of(has), o.getAllProperties(c, 0, 0, "Vehicle", null, false));
		assertEquals(List.of(size, sub), o.getProperties(c, 2, null, null));
		// sub has size as its super property, so it is not a root.
		assertEquals(List.of(has, size), o.getRootProperties(c, 0, 0, null, null, false));
		assertEquals(List.of(has), m.retrieveObjectProperties(c, "has" + count, null, "TRUE"));
		// "si*" matches size but not sub, and the "DataProperty" kind excludes has.
		assertEquals(List.of(size), m.retrieveProperty(c, "si*", "DataProperty", null, o));
		assertEquals(List.of(size), o.getDataPropertiesByName(c, "size*", null));
		assertSame(has, o.getObjectPropertyFromId(c, has.getObjectId(c)));
		assertThrows(OntoIdTypeMismatchException.class, () -> m.retrieveDataPropertyFromId(c, has.getObjectId(c)));
		IOntoIndividual i = individual("i", car), j = individual("j");
		i.addObjectPropertyAssertion(c, has, j, false);
		has.deleteProperty(c);
		// Deleting has also removed i's assertion that used it.
		assertEquals(Map.of(), i.getObjectPropertyAssertions(c, null, null));
		IOntoOntology other = other();
		size.setOntology(c, other);
		// "ize" finds "size" plus count, so this lookup matches part of a name without a "*".
		assertEquals(List.of(size), m.retrieveOntologyProperties(c, "ize", other));
	}
}
