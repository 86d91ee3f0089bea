/*
 * A shared zero-argument Kotlin function whose invoke always returns null, used as the default
 * factory of ViewTreeOwners.viewTreeOwnersLocal.
 */
package compose.locals;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NullInvoker extends Lambda implements Function0 {
    public static final NullInvoker INSTANCE;

    static {
        INSTANCE = new NullInvoker(0);
    }

    public NullInvoker(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return null;
    }
}
