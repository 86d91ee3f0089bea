/*
 * Reacts to each GeneralStatus value by passing its containerOn flag to zf.d_2.a.a and then
 * rebuilding the fragment's lists through refreshAppLists. invoke makes a fresh instance through
 * create, stores the value in status and runs invokeSuspend on it, so no instance is shared
 * between values.
 */
package app.apps;

import cn.taltenex.mercury.connectivity.GeneralStatusRequest;

import app.misc2.N2_2;
import kotlin.Unit;

public final class ContainerStatusCollector extends fe.j_2 implements me.e_2<Object, Object, Object> {
    public Object status;
    public final AppListFragment binding;

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        AppListFragment appListFragment = this.binding;
        ContainerStatusCollector collector = new ContainerStatusCollector(appListFragment, continuation);
        collector.status = obj;
        return collector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The value must be a GeneralStatus or null; any other type fails the cast.
        return ((ContainerStatusCollector) create((GeneralStatusRequest.GeneralStatus) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public ContainerStatusCollector(final AppListFragment appListFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.binding = appListFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons obj2 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        N2_2.b(obj);
        GeneralStatusRequest.GeneralStatus generalStatus = (GeneralStatusRequest.GeneralStatus) this.status;
        // A null status passes null instead of a Boolean, and the lists are still refreshed.
        zf.d_2.a.a("AppContainerOn -> %s", generalStatus != null ? Boolean.valueOf(generalStatus.getContainerOn()) : null);
        this.binding.refreshAppLists();
        return Unit.INSTANCE;
    }
}
