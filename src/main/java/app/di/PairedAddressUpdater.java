/*
 * Coroutine body that PipelineInit attaches to the paired-address flow; each PairState it receives
 * is written into PairingManager's shared static pairState under a lock, and change listeners are
 * notified only for a new value.
 */
package app.di;

import app.connectivity3.PairState;
import app.connectivity3.PairingManager;
import app.misc2.ResultChecks;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class PairedAddressUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;

    public PairedAddressUpdater(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        PairedAddressUpdater continuation = new PairedAddressUpdater(2, completion);
        continuation.value = value;
        return continuation;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Runs synchronously for each value and returns Unit.
        PairedAddressUpdater continuation = (PairedAddressUpdater) create((PairState) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(result);
        PairState pairState = (PairState) this.value;
        // Only notify when the pair state actually changes.
        synchronized (PairingManager.INSTANCE) {
            // The null check, comparison and write all happen while holding the PairingManager
            // lock, so two runs of this updater cannot both see the old state and both notify; an
            // equal repeat of the current state is ignored.
            Intrinsics.checkNotNullParameter(pairState, "value");
            if (!pairState.equals(PairingManager.pairState)) {
                // Assigned before notifying, so listeners that read PairingManager.pairState see
                // the new value.
                PairingManager.pairState = pairState;
                PairingManager.notifyPairStateChanged();
            }
        }
        return Unit.INSTANCE;
    }
}
