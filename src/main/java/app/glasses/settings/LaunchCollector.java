/*
 * Runs once with a received ye.x_2 value and hands it to ye.A_2.w together with a new
 * ActivityStateCollector for the same settings activity. create stores that value in scope on a
 * fresh copy, and invokeSuspend never suspends.
 */
package app.glasses.settings;

import cn.taltenex.mercury.main.glasses.settings.X2SettingsActivity;

import app.misc2.ResultChecks;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class LaunchCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final X2SettingsActivity activity;
    public Object scope;

    public LaunchCollector(X2SettingsActivity x2SettingsActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = x2SettingsActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LaunchCollector launchCollector = new LaunchCollector(this.activity, continuation);
        launchCollector.scope = obj;
        return launchCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LaunchCollector) create((ye.x_2) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(obj);
        // The new collector gets a null continuation, and the two nulls and the 3 are passed on as
        // given. Unit is returned as soon as this call returns.
        ye.A_2.w((ye.x_2) this.scope, null, null, new ActivityStateCollector(this.activity, null), 3);
        return Unit.INSTANCE;
    }
}
