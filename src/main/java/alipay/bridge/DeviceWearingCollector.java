/*
 * Sends each integer wearing state to Flutter as "onDeviceWearingStateChanged" on
 * FlutterChannelManager's bluetooth channel. create unboxes the value into wearState, and invoke
 * runs invokeSuspend once. FlutterChannelManager.setUpWithEngine starts it.
 */
package alipay.bridge;

import ae.B_2;

import io.flutter.plugin.common.MethodChannel;

import java.util.Map;

import app.misc2.N2_2;
import kotlin.Unit;

public final class DeviceWearingCollector extends fe.j_2 implements me.e_2<Object, Object, Object> {
    /**
     * A primitive int, so the value is unboxed in create instead of being kept as an object.
     */
    public int wearState;

    public DeviceWearingCollector(int i, kotlin.coroutines.Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        DeviceWearingCollector deviceWearingCollector = new DeviceWearingCollector(2, continuation);
        // Takes any Number through intValue; a null obj throws NullPointerException.
        deviceWearingCollector.wearState = ((Number) obj).intValue();
        return deviceWearingCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unboxes and boxes the value again, so create always gets an Integer.
        int i = ((Number) obj).intValue();
        DeviceWearingCollector collector = (DeviceWearingCollector) create(Integer.valueOf(i), (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        N2_2.b(result);
        int i = this.wearState;
        zf.b_2 logger = zf.d_2.a;
        logger.o("FlutterChannelManager");
        logger.f("obServeWearState: deviceWearingState " + i);
        // isWearing is sent as the raw integer, not as a boolean.
        Map map = B_2.d(new Zd.j_2("isWearing", Integer.valueOf(i)));
        MethodChannel methodChannel = FlutterChannelManager.bluetoothChannel;
        // If the channel has not been set yet, the state is logged and dropped.
        if (methodChannel != null) {
            methodChannel.invokeMethod("onDeviceWearingStateChanged", map);
        }
        return Unit.INSTANCE;
    }
}
