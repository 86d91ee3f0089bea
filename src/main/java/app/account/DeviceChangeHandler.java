/*
 * Coroutine step that DeviceBindingViewModel runs for each device its chain delivers. Each run
 * ignores the device and passes MainScreen.INSTANCE to the owner's userSession through d. Every
 * device change therefore sends the state machine the same input.
 */
package app.account;

import cn.taltenex.mercury.connectivity.device.data.Device;

import app.misc2.N2_2;
import kotlin.Unit;

public final class DeviceChangeHandler extends fe.j_2 implements me.e_2<Object, Object, Object> {
    public final DeviceBindingViewModel owner;

    public DeviceChangeHandler(
            DeviceBindingViewModel deviceBindingViewModel, kotlin.coroutines.Continuation continuation
    ) {
        super(2, continuation);
        this.owner = deviceBindingViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return
                new DeviceChangeHandler(owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The device is cast only as a type check; create keeps just the owner, so the new copy
        // never sees the device.
        DeviceChangeHandler handler = (DeviceChangeHandler) create((Device) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = Unit.INSTANCE;
        handler.invokeSuspend(unit);
        return unit;
    }

    // 设备变化时通知状态机
    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons singletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        N2_2.b(obj);
        owner.userSession.d(MainScreen.INSTANCE);
        return Unit.INSTANCE;
    }
}
