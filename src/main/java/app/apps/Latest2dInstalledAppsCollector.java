/*
 * Suspend lambda that receives each list from a flow and passes it to
 * AppListFragment.handleContainerApps. create copies the list into a new instance's items, invoke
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

public final class Latest2dInstalledAppsCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object items;
    public final AppListFragment owner;

    public Latest2dInstalledAppsCollector(AppListFragment owner, Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        Latest2dInstalledAppsCollector latestCollector = new Latest2dInstalledAppsCollector(this.owner, completion);
        latestCollector.items = value;
        return latestCollector;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The result of invokeSuspend is not checked because the body returns Unit without
        // suspending.
        Latest2dInstalledAppsCollector latestCollector = (Latest2dInstalledAppsCollector) create((List) value, (Continuation) completion);
        Unit Unit = kotlin.Unit.INSTANCE;
        latestCollector.invokeSuspend(Unit);
        return Unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        N2_2.b(value);
        List list = (List) this.items;
        zf.d_2.a.a("collect latest installed apps 2D");
        // The list comes from items, which create sets; the value parameter only carries the
        // resume result.
        this.owner.handleContainerApps(list);
        return Unit.INSTANCE;
    }
}
