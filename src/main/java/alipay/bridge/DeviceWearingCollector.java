package alipay.bridge;

import ae.B_2;

import io.flutter.plugin.common.MethodChannel;

import java.util.Map;

import app.misc2.N2_2;

/**
 * Forwards each wear state derived from the general status flow to Flutter on bluetoothChannel.
 */
public final class DeviceWearingCollector extends fe.j_2 implements me.e_2 {
    public int wearState;

    public DeviceWearingCollector(int i, de.d_2 continuation) {
        super(i, continuation);
    }

    @Override
    public final de.d_2 create(Object obj, de.d_2 continuation) {
        DeviceWearingCollector deviceWearingCollector = new DeviceWearingCollector(2, continuation);
        deviceWearingCollector.wearState = ((Number) obj).intValue();
        return deviceWearingCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = ((Number) obj).intValue();
        DeviceWearingCollector collector = (DeviceWearingCollector) create(Integer.valueOf(i), (de.d_2) obj2);
        Zd.r_2 unit = Zd.r_2.a;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ee.a_2 coroutineSingletons = ee.a_2.COROUTINE_SUSPENDED;
        N2_2.b(result);
        int i = this.wearState;
        zf.b_2 logger = zf.d_2.a;
        logger.o("FlutterChannelManager");
        logger.f("obServeWearState: deviceWearingState " + i);
        // isWearing carries the raw int, not a boolean, so the Flutter side has to interpret the
        // number itself.
        Map map = B_2.d(new Zd.j_2("isWearing", Integer.valueOf(i)));
        MethodChannel methodChannel = FlutterChannelManager.bluetoothChannel;
        // A state arriving while bluetoothChannel is null is logged but not delivered.
        if (methodChannel != null) {
            methodChannel.invokeMethod("onDeviceWearingStateChanged", map);
        }
        return Zd.r_2.a;
    }
}
