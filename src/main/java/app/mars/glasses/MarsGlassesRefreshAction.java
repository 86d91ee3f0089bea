/*
 * Asks the fragment's MarsGlassesViewModel to cancel its countdown each time it is invoked,
 * whatever value it receives.
 */
package app.mars.glasses;

import cn.taltenex.mercury.main.mars.MarsGlassesFragment;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import results.ResultChecks;

public final class MarsGlassesRefreshAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MarsGlassesFragment fragment;
    public MarsGlassesRefreshAction(MarsGlassesFragment targetFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = targetFragment;
    }
    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // The incoming value is dropped because only the fragment is needed; each invoke runs a
        // fresh instance.
        return new MarsGlassesRefreshAction(this.fragment, completion);
    }
    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((MarsGlassesRefreshAction) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
    @Override
    public final Object invokeSuspend(Object result) {
        // throwOnFailure gets the result before the countdown is cancelled, and the action returns
        // Unit without suspending.
        ResultChecks.throwOnFailure(result);
        this.fragment.getMarsGlassesViewModel().cancelCountdown();
        return Unit.INSTANCE;
    }
}
