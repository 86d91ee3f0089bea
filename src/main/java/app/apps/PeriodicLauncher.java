/*
 * Each time it is invoked, it calls ye.A_2.w with f0_2.i of the fragment and a new SyncLambda
 * holding the fragment. The Number it is invoked with is converted and boxed, but create does not
 * keep it, so that value does not change what runs.
 */
package app.apps;

import androidx.lifecycle.f0_2;

import app.misc2.N2_2;
import kotlin.Unit;

public final class PeriodicLauncher extends fe.j_2 implements me.e_2<Object, Object, Object> {
    public final AppListFragment binding;

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        AppListFragment appListFragment = this.binding;
        PeriodicLauncher periodicLauncher = new PeriodicLauncher(appListFragment, continuation);
        return periodicLauncher;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A non-Number argument fails this cast with ClassCastException, and a null one throws
        // NullPointerException on longValue.
        long j = ((Number) obj).longValue();
        return ((PeriodicLauncher) create(Long.valueOf(j), (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public PeriodicLauncher(final AppListFragment appListFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.binding = appListFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons obj2 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        N2_2.b(obj);
        AppListFragment appListFragment = this.binding;
        ye.A_2.w(f0_2.i(appListFragment), null, null, new SyncLambda(appListFragment, null), 3);
        return Unit.INSTANCE;
    }
}
