// Stand-in for the PLM platform's framework exception.
package com.matrixone.apps.domain.util;

public class FrameworkException extends matrix.util.MatrixException
{
	public FrameworkException(String msg) { super(msg); }
}
