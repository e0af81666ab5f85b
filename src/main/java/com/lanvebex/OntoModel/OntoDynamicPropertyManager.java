/*
 * In-memory store of named string properties, each with an integer usage, held per model object.
 * Each entry is a small map with name, value and usage keys. The get helper finds an entry or
 * throws, and reads, updates and removal all go through it, so each of them fails on an unknown
 * name.
 */
package com.lanvebex.OntoModel;

import com.lanvebex.ontology_itfs.*;
import com.matrixone.apps.domain.util.MapList;

import java.util.*;

import matrix.db.Context;

class OntoDynamicPropertyManager implements IOntoDynamicPropertyManager
{
	/**
	 * The LinkedHashMap makes getDynamicProperties return entries in the order they were added.
	 */
	private final LinkedHashMap<String, HashMap<String, Object>> properties = new LinkedHashMap<>();

	private HashMap<String, Object> get(String name) throws OntoDuplicateObjectException
	{
		HashMap<String, Object> p = properties.get(name);
		if (p == null)
			throw new OntoDuplicateObjectException("No dynamic property " + name);
		return p;
	}

	public void addDynamicProperty(Context context, String name, String value, int usage) throws OntoDuplicateObjectException
	{
		// Names are unique; adding an existing name throws and leaves the stored value as it was.
		if (properties.containsKey(name))
			throw new OntoDuplicateObjectException(name + " exists already");
		HashMap<String, Object> p = new HashMap<>();
		p.put("name", name);
		p.put("value", value);
		// usage is boxed to Integer here, and getDynamicPropertyUsage unboxes it.
		p.put("usage", usage);
		properties.put(name, p);
	}

	public boolean isExistingDynamicProperty(Context context, String name) { return properties.containsKey(name); }
	public void setDynamicPropertyValue(Context context, String name, String value) throws OntoDuplicateObjectException { get(name).put("value", value); }
	public String getDynamicPropertyValue(Context context, String name) throws OntoDuplicateObjectException { return (String) get(name).get("value"); }
	public int getDynamicPropertyUsage(Context context, String name) throws OntoDuplicateObjectException { return (Integer) get(name).get("usage"); }

	public MapList getDynamicProperties(Context context)
	{
		MapList l = new MapList();
		// Each entry is copied into a new HashMap, so callers who edit the returned maps do not
		// change the store.
		properties.values().forEach(p -> l.add(new HashMap<>(p)));
		return l;
	}

	public void removeDynamicProperty(Context context, String name) throws OntoDuplicateObjectException
	{
		get(name);
		properties.remove(name);
	}
}
