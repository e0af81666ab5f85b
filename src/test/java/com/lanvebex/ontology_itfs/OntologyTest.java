/*
 * JUnit tests for ontologies and the manager: creating, finding, renaming, deploying and deleting
 * ontologies, refusing taken or empty names and ids of another kind, references between ontologies
 * by kind, literals and comments, interfaces, dynamic properties, and exception error codes. Most
 * tests use the ontology o from OntoTestBase; others create their own with count in the name so
 * they stay unique in the shared manager.
 */
package com.lanvebex.ontology_itfs;

import static org.junit.Assert.*;

import com.matrixone.apps.domain.util.FrameworkException;

import java.util.*;

import org.junit.Test;

public class OntologyTest extends OntoTestBase
{
	@Test
	public void findsRenamesDeploysAndDeletesOntologies() throws Exception
	{
		// With count 3 the name is "veh:Vehicles3", and the basic name expected below is
		// "Vehicles3", the part after the colon.
		String name = "veh:Vehicles" + count;
		IOntoOntology v = m.createOntology(c, name, OntologyDictionary.BioUsage, "cars", "Vehicles", "http://v", true);
		assertSame(v, m.retrieveOntology(c, name, "Vehicles", "http://v"));
		assertSame(v, m.retrieveOntologyFromId(c, v.getObjectId(c)));
		assertEquals("Vehicles" + count, v.getOntologyBasicName(c));
		assertSame(v, m.retrieveOntology(c, "veh:Veh*", OntologyDictionary.BioUsage, "V*", null, null, "TRUE"));
		assertNull(m.retrieveOntology(c, "veh:Veh*", 0, null, null, "true", null));
		// The same exact name is not found once these filters are changed, so each filter takes
		// part in the match.
		assertNull(m.retrieveOntology(c, name, 0, null, null, null, "FALSE"));
		assertNull(m.retrieveOntology(c, name, 0, 1, null, null, null, null));
		v.deployOntology(c);
		assertEquals(List.of(v), m.retrieveAllOntologies(c, OntologyDictionary.BioUsage, 1, "Vehicles", null, null, null));
		assertEquals(List.of(), m.retrieveAllOntologies(c, OntologyDictionary.BioUsage, -1, null, null, null, null));
		v.setOntologyName(c, "Cars" + count);
		// After the rename the old name finds nothing.
		assertNull(m.retrieveOntology(c, name, null, null));
		v.deleteOntology(c);
		assertEquals(List.of(), m.retrieveAllOntologies(c, OntologyDictionary.BioUsage, "Vehicles", null));
	}

	@Test
	public void refusesTakenAndEmptyNamesAndIdsOfAnotherKind() throws Exception
	{
		assertThrows(OntoDuplicateObjectException.class, () -> m.createOntology(c, o.getOntologyName(c), 0, "", null, null, false));
		assertThrows(OntoImpossibleCreationException.class, () -> m.createOntology(c, "", 0, "", null, null, false));
		IOntoOntology other = other();
		// Renaming to a name that is already taken throws FrameworkException, not
		// OntoDuplicateObjectException.
		assertThrows(FrameworkException.class, () -> other.setOntologyName(c, o.getOntologyName(c)));
		IOntoNamedConcept a = concept("A", null);
		// The id of a concept given to an ontology lookup throws OntoIdTypeMismatchException,
		// while an unknown id below returns null.
		assertThrows(OntoIdTypeMismatchException.class, () -> m.retrieveOntologyFromId(c, a.getObjectId(c)));
		// a belongs to o, so looking it up in other throws.
		assertThrows(OntoConnectionException.class, () -> other.getNamedConceptFromId(c, a.getObjectId(c)));
		assertNull(m.retrieveOntologyFromId(c, "none"));
	}

	@Test
	public void referencesOntologiesByKind() throws Exception
	{
		IOntoOntology lib = m.createOntology(c, "t:Lib" + count, 0, "", null, null, false);
		o.addOntologyAsReferenced(c, lib, OntologyDictionary.ONTO_IMPORT);
		o.addOntologyAsReferenced(c, lib, OntologyDictionary.PACKAGE_INHERITANCE);
		// lib is linked twice, by two kinds, yet appears once when queried with 0.
		assertEquals(List.of(lib), o.getReferencedOntologies(c, 0));
		assertEquals(List.of(o), lib.getReferencingOntologies(c, OntologyDictionary.ONTO_IMPORT));
		// Removing the import link leaves the package inheritance link in place.
		o.removeReferencingLinkForUsage(c, lib, OntologyDictionary.ONTO_IMPORT);
		assertEquals(List.of(), o.getReferencedOntologies(c, OntologyDictionary.ONTO_IMPORT));
		assertEquals(List.of(lib), o.getReferencedOntologies(c, OntologyDictionary.PACKAGE_INHERITANCE));
		o.removeAllReferencingLinksToOntology(c, lib);
		assertEquals(List.of(), lib.getReferencingOntologies(c, 0));
		// An ontology cannot reference itself.
		assertThrows(OntoConnectionException.class, () -> o.addOntologyAsReferenced(c, o, OntologyDictionary.ONTO_IMPORT));
	}

	@Test
	public void keepsLiteralsAndAnnotations() throws Exception
	{
		IOntoLiteral l = o.createLiteral(c, "wheel", "en", "", "string", null);
		l.setLiteralValue(c, "roue");
		// Changing the value keeps the language and type given at creation.
		assertEquals(List.of("roue", "en", "string"), List.of(l.getLiteralValue(c), l.getLiteralLang(c), l.getLiteralType(c)));
		o.addComment(c, l);
		assertEquals(List.of(l), o.getComments(c));
		o.removeComment(c, l);
		assertEquals(List.of(), o.getComments(c));
		o.addInterface(c, "Colour");
		assertTrue(o.isInterfaceOnOntology(c, "Colour"));
		o.removeInterface(c, "Colour");
		assertFalse(o.isInterfaceOnOntology(c, "Colour"));
	}

	@Test
	public void keepsDynamicProperties() throws Exception
	{
		IOntoDynamicPropertyManager d = o.getDynamicPropertyManager(c);
		d.addDynamicProperty(c, "colour", "red", 4);
		d.setDynamicPropertyValue(c, "colour", "blue");
		assertEquals("blue", d.getDynamicPropertyValue(c, "colour"));
		assertEquals(4, d.getDynamicPropertyUsage(c, "colour"));
		// Each dynamic property is reported as a map with the keys name, value and usage.
		assertEquals(Map.of("name", "colour", "value", "blue", "usage", 4), d.getDynamicProperties(c).get(0));
		assertThrows(OntoDuplicateObjectException.class, () -> d.addDynamicProperty(c, "colour", "", 0));
		d.removeDynamicProperty(c, "colour");
		assertFalse(d.isExistingDynamicProperty(c, "colour"));
		// Once removed, both reading and removing the property throw OntoDuplicateObjectException.
		assertThrows(OntoDuplicateObjectException.class, () -> d.getDynamicPropertyValue(c, "colour"));
		assertThrows(OntoDuplicateObjectException.class, () -> d.removeDynamicProperty(c, "colour"));
	}

	@Test
	public void keepsEachExceptionsOwnCode()
	{
		OntoException a = new OntoException("a"), b = new OntoDuplicateObjectException("b");
		a.setErrorCode(3);
		b.setErrorCode(7);
		// a keeps 3 after b is set to 7, so the error code is not shared between instances.
		assertEquals(3, a.getErrorCode());
	}
}
