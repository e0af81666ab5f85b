// Stand-in for the PLM platform's base exception.
package matrix.util;

public class MatrixException extends Exception
{
	public MatrixException() { super(); }
	public MatrixException(String msg) { super(msg); }
	public MatrixException(Throwable e) { super(e); }
	public MatrixException(String msg, short code) { super(msg); }
}
