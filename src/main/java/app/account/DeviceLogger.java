/*
 * First coroutine step on the current-device flow in DeviceBindingViewModel. create stores the
 * incoming device in the device field of a fresh copy. invokeSuspend then passes "current device:
 * " followed by that device to zf.d_2.a.a.
 */
package app.account;

import cn.taltenex.mercury.connectivity.device.data.Device;

import app.misc2.N2_2;
import kotlin.Unit;

public final class DeviceLogger extends fe.j_2 implements me.e_2<Object, Object, Object> {
    public Object device;

    /**
     * The arity comes from the caller, and create always passes 2 to match the two-argument
     * invoke.
     */
    public DeviceLogger(int i, kotlin.coroutines.Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        DeviceLogger deviceLogger = new DeviceLogger(2, continuation);
        deviceLogger.device = obj;
        return
                deviceLogger;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DeviceLogger deviceLogger = (DeviceLogger) create((Device) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = Unit.INSTANCE;
        deviceLogger.invokeSuspend(unit);
        return unit;
    }

    // 打印当前设备
    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons singletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        N2_2.b(obj);
        // String concatenation renders a null device as the text null.
        Device device = (Device) this.device;
        zf.d_2.a.a("current device: " + device);
        return Unit.INSTANCE;
    }
}
