/*
 * A coroutine body that receives a ConnectStateMachine.State and records in the voice assistant
 * activity's pendingFlag whether that state is Connected. create builds a fresh instance holding
 * the argument, and invoke calls create and then runs invokeSuspend at once with Unit. The body
 * never suspends.
 */
package app.gesture.settings;

import cn.taltenex.mercury.connectivity.ConnectStateMachine;
import cn.taltenex.mercury.main.mars.glassesfunction.MarsVoiceAssistantActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ConnectionStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object state;
    public final MarsVoiceAssistantActivity activity;

    public ConnectionStateCollector(MarsVoiceAssistantActivity marsVoiceAssistantActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = marsVoiceAssistantActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ConnectionStateCollector connectionStateCollector = new ConnectionStateCollector(this.activity, continuation);
        // The state is kept on the new instance because invokeSuspend takes only the resume value
        // and must read the state from the field.
        connectionStateCollector.state = obj;
        return connectionStateCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call gets its own instance, so two emissions never share the state field.
        ConnectionStateCollector connectionStateCollector = (ConnectionStateCollector) create((ConnectStateMachine.State) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        connectionStateCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        app.misc2.N2_2.b(obj);
        ConnectStateMachine.State state = (ConnectStateMachine.State) this.state;
        // Any state other than Connected, including intermediate ones, sets the flag to false.
        this.activity.pendingFlag = state instanceof ConnectStateMachine.State.Connected;
        return Unit.INSTANCE;
    }
}
