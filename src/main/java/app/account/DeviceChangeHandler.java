package app.account;

import cn.taltenex.mercury.connectivity.device.data.Device;

import app.misc2.N2_2;

/**
 * Runs once per distinct device and raises DeviceChangedEvent on the owner's state machine.
 */
public final class DeviceChangeHandler extends fe.j_2 implements me.e_2 {
    public final DeviceBindingViewModel owner;

    public DeviceChangeHandler(
            DeviceBindingViewModel deviceBindingViewModel, de.d_2 continuation
    ) {
        super(2, continuation);
        this.owner = deviceBindingViewModel;
    }

    @Override
    public final de.d_2 create(Object obj, de.d_2 continuation) {
        // The device argument is dropped here, so the handler never reads which device it was.
        return
                new DeviceChangeHandler(owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DeviceChangeHandler handler = (DeviceChangeHandler) create((Device) obj, (de.d_2) obj2);
        Zd.r_2 unit = Zd.r_2.a;
        handler.invokeSuspend(unit);
        return unit;
    }

    // 设备变化时通知状态机
    @Override
    public final Object invokeSuspend(Object obj) {
        ee.a_2 singletons = ee.a_2.COROUTINE_SUSPENDED;
        N2_2.b(obj);
        owner.userSession.d(DeviceChangedEvent.INSTANCE);
        return Zd.r_2.a;
    }
}
