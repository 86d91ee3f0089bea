/*
 * A suspend callback bound to a SettingsDetailFragment that takes connection states one at a time.
 * invoke builds a fresh instance holding the state through create and runs its body right away.
 * The body checks whether the state is Connected, and in either branch it only touches the
 * fragment reference.
 */
package app.mars.settings;

import cn.taltenex.mercury.connectivity.ConnectStateMachine;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class ConnectStateCollector2 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the ConnectStateMachine.State handed to create; invokeSuspend casts it back before
     * testing its type.
     */
    public Object state;
    public final SettingsDetailFragment fragment;

    public ConnectStateCollector2(SettingsDetailFragment settingsDetailFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = settingsDetailFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ConnectStateCollector2 deviceDetailFragment$observeConnectState$1 = new ConnectStateCollector2(this.fragment, continuation);
        deviceDetailFragment$observeConnectState$1.state = obj;
        return deviceDetailFragment$observeConnectState$1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ConnectStateCollector2) create((ConnectStateMachine.State) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, so the state check never runs on
        // an exception result.
        ResultKt.throwOnFailure(obj);
        if (((ConnectStateMachine.State) this.state) instanceof ConnectStateMachine.State.Connected) {
            this.fragment.getClass();
        } else {
            this.fragment.getClass();
        }
        return Unit.INSTANCE;
    }
}
