/*
 * Builds e_2 objects from an initializer and a g_2 mode, choosing the class by the mode's ordinal.
 * The overloads adapt plain Function0 initializers and cast the result to app.stdlib.LazyValue.
 */
package app.misc2;

import De.E_2;
import Zd.e_2;
import Zd.g_2;
import Zd.n;
import Zd.o;
import Zd.q_2;
import Zd.s_2;
import me.a_2;
import kotlin.jvm.internal.Intrinsics;

public abstract class LazyModesKt {
    /**
     * Ordinals 0, 1 and 2 give an o, an n or an s_2; any other ordinal throws E_2.
     */
    public static e_2 create(g_2 mode, a_2 initializer) {
        e_2 result;
        // Only mode is checked for null here; the initializer goes unchecked into whichever class
        // is chosen.
        Intrinsics.checkNotNullParameter(mode, "mode");
        switch (mode.ordinal()) {
            case 0:
                o lazy = new o(initializer);
                return lazy;
            case 1: {
                // Unlike o, which takes the initializer in its constructor, n and s_2 are built
                // empty and then get it in a, with q_2.a in b.
                n lazyImpl = new n();
                result = lazyImpl;
                lazyImpl.a = initializer;
                lazyImpl.b = q_2.a;
                break;
            }
            case 2: {
                s_2 lazyImpl = new s_2();
                result = lazyImpl;
                lazyImpl.a = initializer;
                lazyImpl.b = q_2.a;
                break;
            }
            default:
                throw new E_2(6);
        }
        return result;
    }

    public static o createLazy(a_2 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        return new o(initializer);
    }

    /** createLazy for an initializer typed as the plain Function0. */
    public static o createLazy(kotlin.jvm.functions.Function0 initializer) {
        return new o(initializer);
    }

    public static o lazy(kotlin.jvm.functions.Function0 initializer) {
        return new o(initializer);
    }

    public static app.stdlib.LazyValue lazy(g_2 mode, a_2 initializer) {
        // The cast fails with ClassCastException for any result that is not a LazyValue.
        return (app.stdlib.LazyValue) create(mode, initializer);
    }

    /** lazy(mode, initializer) for an initializer that is a plain Function0. */
    public static app.stdlib.LazyValue lazy(g_2 mode, kotlin.jvm.functions.Function0 initializer) {
        // The method reference always wraps the Function0, even one that already is an a_2, before
        // create runs.
        a_2 wrapped = initializer::invoke;
        return lazy(mode, wrapped);
    }
}
