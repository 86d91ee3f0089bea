/*
 * Closes the host activity of a gyro calibration fragment as soon as a connection state other than
 * Connected is emitted. create gives each emission its own copy holding the state, and
 * invokeSuspend checks it without suspending.
 */
package app.glasses.settings;

import cn.taltenex.mercury.connectivity.ConnectStateMachine;

import app.misc2.ResultChecks;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class DisconnectFinishCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object state;
    public final GyroCalibrationFragment owner;

    public DisconnectFinishCollector(GyroCalibrationFragment gyroCalibrationFragment, Continuation continuation) {
        super(2, continuation);
        this.owner = gyroCalibrationFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        DisconnectFinishCollector disconnectFinishCollector = new DisconnectFinishCollector(this.owner, continuation);
        disconnectFinishCollector.state = obj;
        return disconnectFinishCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DisconnectFinishCollector) create((ConnectStateMachine.State) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(obj);
        // Any non-Connected subtype finishes the activity, including the very first emission if
        // collection starts while disconnected, and a Connected state changes nothing.
        // requireActivity throws if the fragment is already detached.
        if (!(((ConnectStateMachine.State) this.state) instanceof ConnectStateMachine.State.Connected)) {
            this.owner.requireActivity().finish();
        }
        return Unit.INSTANCE;
    }
}
