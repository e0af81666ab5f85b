/*
 * Declares an anonymous union concept whose members are IOntoConcept objects. Members are read as
 * a raw list, added one at a time or as a list, and removed one at a time.
 */
package com.lanvebex.ontology_itfs;

import java.util.ArrayList;

import matrix.db.Context;

public interface IOntoUnion extends IOntoAnonymousConcept{
	public ArrayList getObjectMembers(Context context)throws Exception;
    public void addObjectMember(Context context, IOntoConcept objectMember) throws Exception;
    public void addObjectMembers(Context context, ArrayList objectMembers) throws Exception;
    public void removeObjectMember(Context context, IOntoConcept objectMember) throws Exception;
    public String getObjectId(Context context);
}
