/*
 * Reacts to each ConnectStateMachine.State emission. When the state equals Connected.INSTANCE, it
 * logs and calls AliPayBleHelper.requestBindStatus, so every Connected emission triggers its own
 * bind-status request. invoke creates a new instance per state via create and runs invokeSuspend
 * synchronously, returning Unit.
 */
package alipay.bridge;

import cn.taltenex.mercury.connectivity.ConnectStateMachine;

import app.misc2.ResultKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class ConnectStateHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The emitted state passed to create; any value other than Connected is ignored.
     */
    public Object state;

    public ConnectStateHandler(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ConnectStateHandler connectStateHandler = new ConnectStateHandler(2, continuation);
        connectStateHandler.state = value;
        return connectStateHandler;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object value, Object continuation) {
        ConnectStateHandler connectStateHandler = (ConnectStateHandler) create((ConnectStateMachine.State) value, (Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        connectStateHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // This compares against the singleton instance, so repeated Connected emissions each issue
        // a request; all other states return without side effects.
        if (Intrinsics.areEqual((ConnectStateMachine.State) this.state, ConnectStateMachine.State.Connected.INSTANCE)) {
            Timber.tag("AlipayBleHelper");
            Timber.d("blue tooth connected request alipay bind status");
            AliPayBleHelper.requestBindStatus();
        }
        return kotlin.Unit.INSTANCE;
    }
}
