// Stand-in for the PLM platform's session: passed through by every call and never read.
package matrix.db;

public class Context
{
}
