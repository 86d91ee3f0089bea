/*
 * Runs in a CoroutineScope for MainActivity and gives two coroutines, AppViewHolder and
 * LocationStreamController, each built with the activity, to ye.A_2.w together with that scope.
 * invoke creates a copy holding the scope through create and runs invokeSuspend straight away. The
 * body never suspends, so it returns Unit as soon as both are handed over, and in that order.
 */
package app.connection2;

import cn.taltenex.mercury.main.MainActivity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import app.misc2.N2_2;

public final class MainStartupCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * Scope stored by create and cast back in invokeSuspend; both coroutines receive this same
     * scope rather than the activity's lifecycle scope.
     */
    public Object scope;
    public final MainActivity activity;

    public MainStartupCoroutine(MainActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MainStartupCoroutine coroutine = new MainStartupCoroutine(activity, continuation);
        coroutine.scope = obj;
        return coroutine;
    }

    @Override
    public final Object invoke(CoroutineScope obj, Continuation<? super Unit> obj2) {
        MainStartupCoroutine coroutine = (MainStartupCoroutine) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        N2_2.b(obj);
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        MainActivity mainActivity = activity;
        ye.A_2.w(coroutineScope, null, null, new AppViewHolder(mainActivity, null), 3);
        ye.A_2.w(coroutineScope, null, null, new LocationStreamController(mainActivity, null), 3);
        return Unit.INSTANCE;
    }
}
