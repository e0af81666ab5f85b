/*
 * Declares a literal as three String fields, language, type and value, each with a getter and a
 * setter, plus the object id.
 */
package com.lanvebex.ontology_itfs;

import com.matrixone.apps.domain.util.FrameworkException;

import matrix.db.Context;

public interface IOntoLiteral  
{
  String getLiteralLang( Context context) throws FrameworkException;

  /**
   * The language setter declares plain Exception, while every other accessor except getObjectId
   * declares only FrameworkException.
   */
  void setLiteralLang( Context context, String language ) throws Exception;

  String getLiteralType( Context context) throws FrameworkException;

  void setLiteralType( Context context, String type) throws FrameworkException;

  String getLiteralValue( Context context) throws FrameworkException;

  void setLiteralValue( Context context, String value) throws FrameworkException;

  String getObjectId( Context context );
}
