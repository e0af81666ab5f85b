// Stand-in for the PLM platform's list of strings.
package matrix.util;

public class StringList extends java.util.ArrayList<String>
{
}
