/*
 * Base class for the ontology tests: it holds the manager every test shares, a session context, a
 * counter for unique names, and helpers that create ontologies, concepts, properties and
 * individuals with fixed default arguments. Before each test a new ontology is made and stored in
 * o, which the helpers all write to.
 */
package com.lanvebex.ontology_itfs;

import matrix.db.Context;

import org.junit.Before;

/** Each test gets a new ontology of its own from the manager that callers get. */
public abstract class OntoTestBase
{
	/**
	 * Static and shared by every test class, so objects from earlier tests stay reachable through
	 * it.
	 */
	static final IOntologyManager m = OntologyManagerAccess.getOntologyManager();
	/**
	 * Static counter, bumped once per test; appending it keeps ontology and other names unique
	 * across the shared manager.
	 */
	static int count;
	/**
	 * JUnit makes a new instance for each test method, so each test gets its own context.
	 */
	final Context c = new Context();
	IOntoOntology o;

	@Before
	public void newOntology() throws Exception { o = m.createOntology(c, "t:T" + ++count, OntologyDictionary.GenericUsage, "", null, null, false); }

	IOntoNamedConcept concept(String name, IOntoNamedConcept parent) throws Exception { return o.createNamedConcept(c, name, parent, false, true, "", null, false, false); }

	/**
	 * Uses the same count as the current test's ontology, so it can be called once per test.
	 */
	IOntoOntology other() throws Exception { return m.createOntology(c, "t:Other" + count, 0, "", null, null, false); }

	IOntoObjectProperty objectProperty(String name, IOntoNamedConcept domain, IOntoNamedConcept range) throws Exception { return o.createObjectProperty(c, name, domain, range, null, "", null, false); }

	IOntoDataProperty dataProperty(String name, String dataType, IOntoNamedConcept domain) throws Exception { return o.createDataProperty(c, name, dataType, domain, null, "", null, false); }

	/**
	 * Varargs allow an individual with no concept or with several.
	 */
	IOntoIndividual individual(String name, IOntoNamedConcept... concepts) throws Exception { return o.createIndividual(c, name, concepts, "", null, false); }
}
