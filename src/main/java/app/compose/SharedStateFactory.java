/*
 * Zero-argument factory that creates a new ObservedState with the default policy and activates it
 * before returning, so each call yields a separate, already active state; INSTANCE is a shared
 * instance.
 */
package app.compose;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import snapshots.ObservedState;

public final class SharedStateFactory extends Lambda implements Function0 {
    public static final SharedStateFactory INSTANCE = new SharedStateFactory(0);

    public SharedStateFactory(int arity) {
        super(arity);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        final ObservedState state = new ObservedState(StatePolicies.defaultPolicy);
        state.activate();
        return state;
    }
}
