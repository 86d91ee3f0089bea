/*
 * ViewModel keeping one ViewModelStore per string key. When cleared, it clears every store and
 * then empties the map, and toString lists the keys.
 */
package app.navigation;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;

import java.util.Iterator;
import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

public final class NavControllerViewModel extends ViewModel
{
	public static final K2.b_2 FACTORY = new K2.b_2(1);
	public final LinkedHashMap viewStores = new LinkedHashMap();

	@Override
	public void onCleared()
	{
		LinkedHashMap linkedhashmap = viewStores;
		// Each store is cleared before the map drops it, so the ViewModels held in those stores
		// are cleared too.
		Iterator iterator = linkedhashmap.values().iterator();
		while(iterator.hasNext())
		{
			((ViewModelStore)iterator.next()).clear();
		}
		linkedhashmap.clear();
	}

	public String toString()
	{
		Iterator iterator;
		StringBuilder sb;
		sb = new StringBuilder();
		sb.append("NavControllerViewModel");
		sb.append('{');
		sb.append(Integer.toHexString(System.identityHashCode(this)));
		sb.append('}');
		sb.append(" ViewModelStores ");
		sb.append('(');
		// Keys appear in insertion order, for example "NavControllerViewModel{1a2b}
		// ViewModelStores (a, b)".
		iterator = viewStores.keySet().iterator();
		while(iterator.hasNext())
		{
			sb.append((String)iterator.next());
			if(iterator.hasNext())
			{
				sb.append(", ");
			}
		}
		sb.append(')');
		String s;
		s = sb.toString();
		Intrinsics.checkNotNullExpressionValue(s, "sb.toString()");
		return s;
	}
}
