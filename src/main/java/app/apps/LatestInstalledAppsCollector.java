/*
 * Suspend lambda that receives each list from a flow and passes it to
 * AppListFragment.handleInstalledApps. create copies the list into a new instance's items, invoke
 * builds that instance and runs its body at once, and the body never suspends, so invoke always
 * returns Unit.
 */
package app.apps;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.misc2.N2_2;

public final class LatestInstalledAppsCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object items;
    public final AppListFragment owner;

    public LatestInstalledAppsCollector(AppListFragment owner, Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        LatestInstalledAppsCollector latestCollector = new LatestInstalledAppsCollector(this.owner, completion);
        latestCollector.items = value;
        return latestCollector;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The result of invokeSuspend is not checked because the body returns Unit without
        // suspending.
        LatestInstalledAppsCollector latestCollector = (LatestInstalledAppsCollector) create((List) value, (Continuation) completion);
        Unit Unit = kotlin.Unit.INSTANCE;
        latestCollector.invokeSuspend(Unit);
        return Unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        N2_2.b(value);
        List list = (List) this.items;
        zf.d_2.a.a("collect latest installed apps");
        // The list comes from items, which create sets; the value parameter only carries the
        // resume result.
        this.owner.handleInstalledApps(list);
        return Unit.INSTANCE;
    }
}
