// Stand-in for the PLM platform's list of maps.
package com.matrixone.apps.domain.util;

public class MapList extends java.util.ArrayList<java.util.Map>
{
}
