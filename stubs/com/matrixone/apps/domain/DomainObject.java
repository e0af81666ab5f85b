// Stand-in for the PLM platform's business object, known by its objectId and its type name;
// two DomainObjects with the same objectId are the same object.
package com.matrixone.apps.domain;

import java.util.Objects;

public class DomainObject
{
	private final String objectId, typeName;

	public DomainObject(String objectId, String typeName)
	{
		this.objectId = objectId;
		this.typeName = typeName;
	}

	public String getObjectId() { return objectId; }

	public String getTypeName() { return typeName; }

	public boolean equals(Object o) { return o instanceof DomainObject && Objects.equals(objectId, ((DomainObject) o).objectId); }

	public int hashCode() { return Objects.hashCode(objectId); }
}
