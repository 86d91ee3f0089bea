package app.glass;

import java.lang.ref.WeakReference;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * True for the registry's weak reference to owner, so unregister drops only that activity's entry.
 */
public final class OwnerRefPredicate extends Lambda implements Function1 {
    public final Object owner;

    public OwnerRefPredicate(Object owner, int kind) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        return Boolean.valueOf(((WeakReference) obj).get() == owner);
    }
}
