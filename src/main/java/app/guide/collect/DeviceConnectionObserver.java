/*
 * Reacts to each ConnectStateMachine.State value delivered for one GuideViewModel: the value goes
 * to d_2.a with the model's logTag, and any state other than Connected makes the model call
 * saveState. Each invoke builds a fresh instance through create, which stores the state in the
 * state field, then runs invokeSuspend at once and returns Unit, so the body never suspends.
 */
package app.guide.collect;

import cn.taltenex.mercury.connectivity.ConnectStateMachine;
import cn.taltenex.mercury.main.mars.guide.GuideViewModel;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import app.misc2.N2_2;

import zf.b_2;
import zf.d_2;

import kotlin.Unit;

public final class DeviceConnectionObserver extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Holds the argument given to create; invoke has already cast it to ConnectStateMachine.State,
     * so an argument of another type throws ClassCastException there.
     */
    public Object state;
    public final GuideViewModel model;

    public DeviceConnectionObserver(GuideViewModel guideViewModel, Continuation continuation) {
        super(2, continuation);
        this.model = guideViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DeviceConnectionObserver DeviceConnectionObserver2 = (DeviceConnectionObserver) create((ConnectStateMachine.State) obj, (Continuation) obj2);
        kotlin.Unit unit = Unit.INSTANCE;
        DeviceConnectionObserver2.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        DeviceConnectionObserver DeviceConnectionObserver = new DeviceConnectionObserver(this.model, continuation);
        DeviceConnectionObserver.state = obj;
        return DeviceConnectionObserver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        N2_2.throwOnFailure(obj);
        ConnectStateMachine.State deviceConnection = (ConnectStateMachine.State) this.state;
        b_2 logger = d_2.a;
        GuideViewModel guideViewModel = this.model;
        logger.o(guideViewModel.logTag);
        logger.f("deviceConnection: " + deviceConnection);
        // Every state that is not an instance of Connected calls saveState, and a repeat of the
        // same value calls it again; a null state also lands here, because instanceof is false for
        // null.
        if (!(deviceConnection instanceof ConnectStateMachine.State.Connected)) {
            guideViewModel.saveState();
        }
        return Unit.INSTANCE;
    }
}
