/*
 * Receives a CoroutineScope through invoke and stores it in a fresh instance through create.
 * invokeSuspend then hands that scope and a new CollectGeneralStatusAction for the activity to
 * A_2.w, and returns Unit without suspending.
 */
package app.glasses.settings;

import cn.taltenex.mercury.main.glasses.settings.SettingsActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.misc2.N2_2;
import ye.A_2;

public final class SettingsLaunchCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SettingsActivity activity;
    /**
     * Held as Object and cast back to CoroutineScope when used; set only by create.
     */
    public Object scope;

    public SettingsLaunchCollector(SettingsActivity settingsActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = settingsActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        SettingsLaunchCollector settingsLaunchCollector = new SettingsLaunchCollector(this.activity, continuation);
        settingsLaunchCollector.scope = value;
        return settingsLaunchCollector;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Passing anything other than a CoroutineScope throws ClassCastException here.
        Unit unit = Unit.INSTANCE;
        ((SettingsLaunchCollector) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        N2_2.b(result);
        // The new action is built with a null continuation.
        A_2.w((CoroutineScope) this.scope, null, null, new CollectGeneralStatusAction(this.activity, null), 3);
        return Unit.INSTANCE;
    }
}
