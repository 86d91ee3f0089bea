/*
 * Starts the fragment's collectors. Given a ye.x_2 value, it calls ye.A_2.w nine times with that
 * value, once per collector class: the four state collectors, primary, secondary, reload, data
 * loading and flow collection. Each lambda holds the fragment. invoke creates a fresh instance
 * through create, which stores the argument in scope, and runs invokeSuspend on it.
 */
package app.apps;

import app.misc2.N2_2;
import kotlin.Unit;

public final class LaunchLoaders extends fe.j_2 implements me.e_2<Object, Object, Object> {
    public Object scope;
    public final AppListFragment binding;

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        AppListFragment appListFragment = this.binding;
        LaunchLoaders launchLoaders = new LaunchLoaders(appListFragment, continuation);
        launchLoaders.scope = obj;
        return launchLoaders;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a ye.x_2; another type fails the cast.
        return ((LaunchLoaders) create((ye.x_2) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public LaunchLoaders(final AppListFragment appListFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.binding = appListFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons obj2 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        N2_2.b(obj);
        ye.x_2 coroutineScope = (ye.x_2) this.scope;
        AppListFragment appListFragment = this.binding;
        // Every call gets the same scope, two nulls and 3, plus a lambda built with the fragment
        // and a null continuation; a new collector needs another call of the same shape here.
        ye.A_2.w(coroutineScope, null, null, new CollectStateOneLambda(appListFragment, null), 3);
        ye.A_2.w(coroutineScope, null, null, new CollectStateTwoLambda(appListFragment, null), 3);
        ye.A_2.w(coroutineScope, null, null, new CollectStateThreeLambda(appListFragment, null), 3);
        ye.A_2.w(coroutineScope, null, null, new CollectStateFourLambda(appListFragment, null), 3);
        ye.A_2.w(coroutineScope, null, null, new CollectPrimaryLambda(appListFragment, null), 3);
        ye.A_2.w(coroutineScope, null, null, new CollectSecondaryLambda(appListFragment, null), 3);
        ye.A_2.w(coroutineScope, null, null, new ReloadLambda(appListFragment, null), 3);
        ye.A_2.w(coroutineScope, null, null, new LoadDataLambda(appListFragment, null), 3);
        ye.A_2.w(coroutineScope, null, null, new CollectFlowLambda(appListFragment, null), 3);
        return Unit.INSTANCE;
    }
}
