/*
 * Reports whether a WeakReference's referent is gone, returning true once get() yields null; both
 * static fields hold the same one-argument instance.
 */
package app.glass;

import java.lang.ref.WeakReference;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class WeakRefClearedPredicate extends Lambda implements Function1 {

    public static final WeakRefClearedPredicate instance = new WeakRefClearedPredicate(1);
    public static final WeakRefClearedPredicate INSTANCE = instance;

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a WeakReference; anything else fails the cast.
        return Boolean.valueOf(((WeakReference) obj).get() == null);
    }

    public WeakRefClearedPredicate(int i) {
        super(i);
    }
}
