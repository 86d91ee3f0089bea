// Stand-in for kotlin.coroutines.CoroutineContext.plus under its minified name (R8): hands on to the real context.
package app.misc2;

import kotlin.coroutines.CoroutineContext;

public final class e4_2 {
    private e4_2() {
    }

    public static CoroutineContext d(CoroutineContext context, CoroutineContext other) {
        return context.plus(other);
    }
}
