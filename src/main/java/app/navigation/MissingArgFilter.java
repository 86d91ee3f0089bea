/*
 * Predicate over names that returns true when the bundle lacks the name and false when it holds
 * it. Both modes test the same way and differ only in the label used when rejecting a null name.
 */
package app.navigation;

import android.os.Bundle;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MissingArgFilter extends Lambda implements Function1
{
	public final int mode;
	public final Bundle args;

	public MissingArgFilter(int mode, Bundle args)
	{
		super(1);
		this.mode = mode;
		this.args = args;
	}

	public final Object invoke(Object obj)
	{
		switch(mode)
		{
			case 0:
			{
				String name = (String)obj;
				Intrinsics.checkNotNullParameter(name, "argName");
				// With only "id" in args, "id" gives false and "tab" gives true.
				if(args.containsKey(name))
					return false;
				break;
			}
			default:
			{
				String name = (String)obj;
				Intrinsics.checkNotNullParameter(name, "key");
				if(args.containsKey(name))
					return false;
				break;
			}
		}
		return true;
	}
}
