/*
 * A shared one-argument Kotlin function that maps a J4.d_2 value to the simple name of its runtime
 * class, so a subclass instance yields the subclass's name.
 */
package device.flow;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SimpleNameMapper extends Lambda implements Function1 {
    public static final SimpleNameMapper INSTANCE;

    static {
        INSTANCE = new SimpleNameMapper(1);
    }

    public SimpleNameMapper(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object item) {
        J4.d_2 it = (J4.d_2)item;
        // A null argument passes the cast and throws here; an argument of another type has already
        // failed the cast with ClassCastException.
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getClass().getSimpleName();
    }
}
