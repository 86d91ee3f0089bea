/*
 * Reacts to TouchRequest values for MainActivity: a request of type 200 opens TouchPanelActivity
 * with the boolean extra force set to true, and every other type is ignored. invoke builds a copy
 * holding the request through create and runs invokeSuspend at once; invokeSuspend never suspends.
 * MainObserverSetup feeds it from the mapped BleRequestPipeline flow.
 */
package app.connection2;

import android.content.Intent;

import cn.taltenex.mercury.connectivity.TouchRequest;
import cn.taltenex.mercury.main.MainActivity;
import cn.taltenex.mercury.main.TouchPanelActivity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.misc2.N2_2;

public final class TouchRequestHandler extends SuspendLambda implements Function2<TouchRequest, Continuation<? super Unit>, Object> {
    /**
     * Request stored by create and cast to TouchRequest in invokeSuspend.
     */
    public Object request;
    public final MainActivity activity;

    public TouchRequestHandler(MainActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        TouchRequestHandler handler = new TouchRequestHandler(activity, continuation);
        handler.request = obj;
        return handler;
    }

    @Override
    public final Object invoke(TouchRequest obj, Continuation<? super Unit> obj2) {
        TouchRequestHandler handler = (TouchRequestHandler) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        N2_2.b(obj);
        if (((TouchRequest) request).getType() == 200) {
            MainActivity mainActivity = activity;
            Intent intent = new Intent(mainActivity, TouchPanelActivity.class);
            intent.putExtra("force", true);
            // Each matching request calls startActivity, so repeated type-200 requests each send a
            // new intent.
            mainActivity.startActivity(intent);
        }
        return Unit.INSTANCE;
    }
}
