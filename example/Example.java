/*
 * Builds a small ontology through the public interfaces and prints what it reads back. The
 * ontology holds Vehicle with Car below it, an object property and a data property on Car, two
 * individuals joined by assertions, and a max cardinality restriction. One Context is passed into
 * every call. name turns any returned object into text according to its interface, and names
 * flattens assertion maps into property and target pairs. The last step creates Car a second time,
 * catches OntoDuplicateObjectException and prints its message.
 */
import com.lanvebex.ontology_itfs.*;

import java.util.*;

import matrix.db.Context;

public class Example
{
	static final Context context = new Context();

	static String name(Object o) throws Exception
	{
		// Tests concept, then individual, then property; anything else is cast to IOntoLiteral, so
		// any other type raises ClassCastException.
		return o instanceof IOntoNamedConcept c ? c.getConceptName(context) : o instanceof IOntoIndividual i ? i.getIndividualName(context)
			: o instanceof IOntoProperty p ? p.getPropertyName(context) : ((IOntoLiteral) o).getLiteralValue(context);
	}

	static String names(Map<?, List<?>> assertions) throws Exception
	{
		String s = "";
		// Each key is a property and each list entry is one of its targets, so a property with two
		// targets yields two pairs.
		for (Map.Entry<?, List<?>> e : assertions.entrySet())
			for (Object o : e.getValue())
				s += " " + name(e.getKey()) + " " + name(o);
		return s;
	}

	public static void main(String[] args) throws Exception
	{
		IOntoOntology ontology = OntologyManagerAccess.getOntologyManager().createOntology(context, "Vehicles", OntologyDictionary.GenericUsage, "", null, null, false);
		IOntoNamedConcept vehicle = ontology.createNamedConcept(context, "Vehicle", null, false, true, "", null, false, false);
		IOntoNamedConcept car = ontology.createNamedConcept(context, "Car", vehicle, false, true, "", null, false, false);
		IOntoObjectProperty tows = ontology.createObjectProperty(context, "tows", car, vehicle, null, "", null, false);
		IOntoDataProperty seats = ontology.createDataProperty(context, "seats", "int", car, null, "", null, false);
		IOntoIndividual myCar = ontology.createIndividual(context, "myCar", new IOntoNamedConcept[] { car }, "", null, false);
		IOntoIndividual trailer = ontology.createIndividual(context, "trailer", new IOntoNamedConcept[] { vehicle }, "", null, false);
		myCar.addObjectPropertyAssertion(context, tows, trailer, true);
		myCar.addDataPropertyAssertion(context, seats, ontology.createLiteral(context, "5", null, "", "int", null), true);
		IOntoObjectMaxCardinality towsOne = ontology.createObjectMaxCardinality(context, tows, 1, "tows one vehicle", "");

		System.out.println("Sub concepts of Vehicle: " + name(vehicle.getDirectSubNamedConcepts(context).get(0)));
		System.out.println("tows: from " + name(tows.getDirectDomain(context).get(0)) + " to " + name(tows.getDirectRange(context).get(0)));
		// A null property asks for every assertion, and any direction text other than "to" selects
		// assertions made by myCar, so "from" lists the tows link to trailer.
		System.out.println("myCar:" + names(myCar.getObjectPropertyAssertions(context, null, "from")) + names(myCar.getDataPropertyAssertions(context, null)));
		System.out.println("Restriction: " + towsOne.getCardinalityType(context) + " " + towsOne.getCardinalityMaxValue(context) + " on " + name(towsOne.getAssociatedProperty(context)));
		try
		{
			// Repeats the name Car with no parent, which reaches the catch below.
			ontology.createNamedConcept(context, "Car", null, false, true, "", null, false, false);
		}
		catch (OntoDuplicateObjectException e)
		{
			System.out.println("Refused: " + e.getMessage());
		}
	}
}
