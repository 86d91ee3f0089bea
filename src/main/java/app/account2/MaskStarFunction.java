/*
 * One-argument Kotlin function that rejects a null we.d_2 argument and otherwise ignores it,
 * always returning a single "*". INSTANCE is the shared copy with arity 1.
 */
package app.account2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MaskStarFunction extends Lambda implements Function1
{
	public static final MaskStarFunction INSTANCE = new MaskStarFunction(1);

	public MaskStarFunction(int arity)
	{
		super(arity);
	}

	public final Object invoke(Object obj)
	{
		we.d_2 value = (we.d_2)obj;
		Intrinsics.checkNotNullParameter(value, "it");
		return "*";
	}
}
