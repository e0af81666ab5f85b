/*
 * Data property whose value type is a plain string. Its ranges are enumerations attached by range
 * links, the same relation name that concepts answer to in getRelatedPropertiesDirectRange.
 */
package com.lanvebex.OntoModel;

import com.lanvebex.ontology_itfs.*;
import com.matrixone.apps.domain.DomainObject;

import matrix.db.Context;

class OntoDataProperty extends OntoProperty implements IOntoDataProperty
{
	String dataType;

	OntoDataProperty() { super("DataProperty"); }
	public String getDataPropertyType(Context context) { return dataType; }
	public void addDataRange(Context context, IOntoDataEnumeration range) { M.connect(this, "range", (DomainObject) range); }
	public void removeDataRange(Context context, IOntoDataEnumeration range) { M.disconnect(this, "range", (DomainObject) range, true); }
}
