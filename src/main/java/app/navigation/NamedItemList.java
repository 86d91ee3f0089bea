/*
 * Mutable holder of a name and a list of items; each instance starts with its own empty list.
 */
package app.navigation;

import java.util.ArrayList;

public final class NamedItemList
{
	public String name;
	public final ArrayList items = new ArrayList();
}
