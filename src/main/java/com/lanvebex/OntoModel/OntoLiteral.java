/*
 * Literal with optional language and datatype strings, both stored as fields on the object rather
 * than as links.
 */
package com.lanvebex.OntoModel;

import com.lanvebex.ontology_itfs.*;

import matrix.db.Context;

/** The literal's value is kept as its name. */
class OntoLiteral extends OntoObject implements IOntoLiteral
{
	String lang, literalType;

	OntoLiteral() { super("Literal"); }
	public String getLiteralLang(Context context) { return lang; }
	public void setLiteralLang(Context context, String language) { lang = language; }
	public String getLiteralType(Context context) { return literalType; }
	public void setLiteralType(Context context, String type) { literalType = type; }
	public String getLiteralValue(Context context) { return name; }
	/**
	 * Setting the value assigns name directly without rename, so no name check runs, unlike for
	 * concepts and individuals.
	 */
	public void setLiteralValue(Context context, String value) { name = value; }
}
