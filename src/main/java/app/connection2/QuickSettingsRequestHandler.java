/*
 * Reacts to a BleRequest for QuickSettingsActivity by hiding its loading indicator. The request's
 * content is not examined, so every request has this effect. invoke builds a fresh instance
 * through create, runs it at once and returns Unit.
 */
package app.connection2;

import cn.taltenex.mercury.connectivity.BleRequest;
import cn.taltenex.mercury.main.QuickSettingsActivity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.misc2.N2_2;

public final class QuickSettingsRequestHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final QuickSettingsActivity activity;

    public QuickSettingsRequestHandler(QuickSettingsActivity quickSettingsActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = quickSettingsActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new QuickSettingsRequestHandler(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast makes an argument that is not a BleRequest throw ClassCastException before
        // anything runs.
        QuickSettingsRequestHandler handler = (QuickSettingsRequestHandler) create((BleRequest) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        N2_2.b(obj);
        int DEFAULT_TYPE = QuickSettingsActivity.DEFAULT_TYPE;
        // Each request leads to exactly one hideLoading call, whatever its type.
        this.activity.hideLoading();
        return Unit.INSTANCE;
    }
}
