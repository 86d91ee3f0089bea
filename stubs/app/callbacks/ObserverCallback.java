// Stand-in for an R8 merged no-argument lambda class of the Compose runtime (plain stand-in runtime),
// under the name its callers use. Kind 16 is SnapshotStateObserver's "send notifications"
// block that the apply observer hands to the change executor: it takes the pending changed-state
// sets the observer has collected (field b); this runtime tracks no per-scope reads, so there is
// nobody further to notify.
package app.callbacks;

import java.util.concurrent.atomic.AtomicReference;

public final class ObserverCallback extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function0<Object> {
    public final Object target;
    public final int kind;

    public ObserverCallback(Object target, int kind) {
        super(0);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 16: {
                AtomicReference pending = ((H0.y_2) target).b;
                if (pending != null) {
                    pending.set(null);
                }
                return kotlin.Unit.INSTANCE;
            }
            default:
                return kotlin.Unit.INSTANCE;
        }
    }
}
