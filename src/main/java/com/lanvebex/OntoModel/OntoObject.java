/*
 * Gives each model object an identity from the manager, plus its name, ontology, usage, flags,
 * interface names and dynamic property store. It also holds the filters and link helpers the
 * subclasses share. match, standard and keep implement the wildcard and flag filtering used by
 * queries, while target, connect and connectAll wrap the manager's links for single-valued
 * relations and member lists. Plain state lives in fields, and every relation is a link held by
 * the manager M.
 */
package com.lanvebex.OntoModel;

import com.lanvebex.ontology_itfs.*;
import com.matrixone.apps.domain.DomainObject;

import java.util.*;
import java.util.regex.Pattern;
import java.util.stream.*;

import matrix.db.Context;

/** The base of every object of the model: what the kinds share, and the members of the unions, enumerations and axioms. */
abstract class OntoObject extends DomainObject
{
	/**
	 * Held once for all subclasses; each link helper here goes through it.
	 */
	static final OntologyManager M = OntologyManager.getOntologyManager();
	OntoOntology ontology;
	/**
	 * Each object gets a random UUID at construction, which setUUID can replace.
	 */
	String name, title, description, nature, alias, equivalentInterface, dependency, uuid = UUID.randomUUID().toString();
	int usage;
	boolean standard, deployed;
	final ArrayList<String> interfaces = new ArrayList<>();
	final OntoDynamicPropertyManager dynamicProperties = new OntoDynamicPropertyManager();

	/**
	 * The id comes from M and the type name is fixed by each subclass, such as "NamedIndividual".
	 */
	OntoObject(String type) { super(M.newId(), type); }

	static boolean match(String filter, String value, String escapedRequest)
	{
		// A null, empty or "*" filter matches anything, even a null value.
		if (filter == null || filter.isEmpty() || filter.equals("*"))
			return true;
		// Otherwise "*" is the only wildcard: "Ca*" becomes a quoted "Ca" followed by .* and
		// matches "Car" and "Cat". With escapedRequest "TRUE" the filter must equal the value
		// exactly, and a null value never matches.
		return value != null && ("TRUE".equalsIgnoreCase(escapedRequest) ? filter.equals(value) : value.matches(Pattern.quote(filter).replace("*", "\\E.*\\Q")));
	}

	/**
	 * Only "true" or "false", in any case, filter objects; any other request, null included,
	 * passes every object.
	 */
	static boolean standard(String standardRequest, boolean isStandard) { return !"TRUE".equalsIgnoreCase(standardRequest) && !"FALSE".equalsIgnoreCase(standardRequest) || Boolean.parseBoolean(standardRequest) == isStandard; }
	/**
	 * With first set, at most one element is collected.
	 */
	static ArrayList list(Stream s, boolean first) { return (ArrayList) s.limit(first ? 1 : Long.MAX_VALUE).collect(Collectors.toCollection(ArrayList::new)); }
	static Object first(List l) { return l.isEmpty() ? null : l.get(0); }

	// open filters keep everything; others keep what has a concept that matches
	static boolean keepAny(List concepts, int usage, String type, String nature) { return usage == 0 && match(type, "", null) && match(nature, "", null) || concepts.stream().anyMatch(c -> ((OntoObject) c).keep(usage, type, nature)); }
	Class<?> kind() { return getClass(); }
	boolean is(String name, String escapedRequest, String standardRequest) { return match(name, this.name, escapedRequest) && standard(standardRequest, standard); }
	/**
	 * usage is a bit mask, so a filter of 6 keeps objects whose usage shares bit 2 or bit 4, such
	 * as 4 but not 1; a filter of 0 keeps all.
	 */
	boolean keep(int usage, String type, String nature) { return (usage == 0 || (usage() & usage) != 0) && match(type, getTypeName(), null) && match(nature, this.nature, null); }
	/**
	 * An unset usage falls back to the ontology's usage, and stays 0 when there is no ontology.
	 */
	int usage() { return usage != 0 || ontology == null ? usage : ontology.usage; }
	String state() { return deployed ? "Deployed" : "Undeployed"; }

	void rename(String name) throws OntoDuplicateObjectException
	{
		// Checks before assigning, so a refused name leaves the object unchanged.
		M.checkName(this, ontology, name);
		this.name = name;
	}

	/**
	 * For single-valued relations: the first target, or null when nothing is linked.
	 */
	Object target(String rel) { return first(M.related(this, rel, null)); }
	void target(String rel, Object to) { M.set(this, rel, (DomainObject) to); }

	void connect(Object rel, Object to, boolean checkDuplicate) throws OntoDuplicateObjectException
	{
		// The duplicate test only looks at existing targets of this same relation; without
		// checkDuplicate no test is made here.
		if (checkDuplicate && M.related(this, rel, null).contains(to))
			throw new OntoDuplicateObjectException(((DomainObject) to).getObjectId() + " is there already");
		M.connect(this, rel, (DomainObject) to);
	}

	void connectAll(ArrayList members, boolean checkDuplicate) throws OntoDuplicateObjectException
	{
		for (Object m : members)
			connect("member", m, checkDuplicate);
	}

	public IOntoOntology getOntology(Context context) { return ontology; }

	public void setOntology(Context context, IOntoOntology ontology) throws OntoException
	{
		// The name is checked against the new ontology before the field changes, so a refusal
		// keeps the old ontology.
		M.checkName(this, ontology, name);
		this.ontology = (OntoOntology) ontology;
	}

	public String getObjectId(Context context) { return getObjectId(); }
	public void setDescription(Context context, String description) { this.description = description; }
	public String getDescription(Context context) { return description; }
	public void setUUID(Context context, String uuid) { this.uuid = uuid; }
	public String getUUID(Context context) { return uuid; }
	public int getUsage(Context context) { return usage(); }
	public void setUsage(Context context, int usage) { this.usage = usage; }
	public boolean isDeployed(Context context) { return deployed; }
	public String getEquivalentInterfaceName(Context context) { return equivalentInterface; }
	public void setEquivalentInterfaceName(Context context, String value) { equivalentInterface = value; }
	public IOntoDynamicPropertyManager getDynamicPropertyManager(Context context) { return dynamicProperties; }
	public void addComment(Context context, IOntoLiteral comment) { M.connect(this, "comment", (DomainObject) comment); }
	public void removeComment(Context context, IOntoLiteral comment) { M.disconnect(this, "comment", (DomainObject) comment, true); }
	public ArrayList getComments(Context context) { return M.related(this, "comment", null); }
	public void addLabel(Context context, IOntoLiteral label) { M.connect(this, "label", (DomainObject) label); }
	public void removeLabel(Context context, IOntoLiteral label) { M.disconnect(this, "label", (DomainObject) label, true); }
	public ArrayList getLabels(Context context) { return M.related(this, "label", null); }

	public void addInterface(Context context, String interfaceName)
	{
		// Each interface name is kept once.
		if (!interfaces.contains(interfaceName))
			interfaces.add(interfaceName);
	}

	public void removeInterface(Context context, String interfaceName) { interfaces.remove(interfaceName); }
	/**
	 * This and isInterfaceOnConcept read the same list, so ontology and concept interfaces are not
	 * told apart.
	 */
	public boolean isInterfaceOnOntology(Context context, String interfaceName) { return interfaces.contains(interfaceName); }
	public boolean isInterfaceOnConcept(Context context, String interfaceName) { return interfaces.contains(interfaceName); }
	public ArrayList getObjectMembers(Context context) { return M.related(this, "member", null); }
	/**
	 * This overload never checks for duplicates.
	 */
	public void addObjectMember(Context context, IOntoConcept member) throws OntoDuplicateObjectException { connect("member", member, false); }
	public void addObjectMember(Context context, IOntoConcept member, boolean checkDuplicate) throws OntoDuplicateObjectException { connect("member", member, checkDuplicate); }
	public void addObjectMember(Context context, IOntoIndividual member, boolean checkDuplicate) throws OntoDuplicateObjectException { connect("member", member, checkDuplicate); }
	public void addObjectMembers(Context context, ArrayList members) throws OntoDuplicateObjectException { connectAll(members, false); }
	public void addObjectMembers(Context context, ArrayList members, boolean checkDuplicate) throws OntoDuplicateObjectException { connectAll(members, checkDuplicate); }
	public void removeObjectMember(Context context, IOntoConcept member) { M.disconnect(this, "member", (DomainObject) member, true); }
	public void removeObjectMember(Context context, IOntoConcept member, boolean checkDuplicate) { M.disconnect(this, "member", (DomainObject) member, checkDuplicate); }
	public void removeObjectMember(Context context, IOntoIndividual member, boolean checkDuplicate) { M.disconnect(this, "member", (DomainObject) member, checkDuplicate); }
}
