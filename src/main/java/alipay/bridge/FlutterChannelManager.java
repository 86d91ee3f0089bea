/*
 * Connects a Flutter engine to the connection and wearing state. setUpWithEngine builds the
 * bluetooth and translation channels on the engine and gives each its own FlutterChannelHandler.
 * It then starts BluetoothConnectionCollector on the connect-state flow and DeviceWearingCollector
 * on the wrapped general status, both in the current scope. The collectors in this package read
 * the two static channels, which stay null until the first call.
 */
package alipay.bridge;

import Be.H_2;
import Be.M_2;
import Be.a0_2;

import app.flutter.FlutterChannelHandler;

import app.glasses.settings.WrappedFlow;

import cn.taltenex.mercury.connectivity.ConnectStateMachine;
import cn.taltenex.mercury.connectivity.GeneralStatusRepository;

import io.flutter.plugin.common.MethodChannel;

import ye.A_2;

public abstract class FlutterChannelManager {
    /**
     * Replaced on every setUpWithEngine call; the two collectors started there run in whatever
     * scope is current at that time.
     */
    public static De.c_2 scope = A_2.c();
    /**
     * Used by AliPayBindStatusCollector and AliPayTutorialCollector for outgoing bind and tutorial
     * events.
     */
    public static MethodChannel translationChannel;
    /**
     * Used by BluetoothConnectionCollector and DeviceWearingCollector for outgoing connection and
     * wearing events.
     */
    public static MethodChannel bluetoothChannel;

    public static void setUpWithEngine(Zc.c_2 flutterEngine) {
        zf.b_2 logger = zf.d_2.a;
        logger.o("FlutterChannelManager");
        logger.f("setUpWithEngine");
        // Each call cancels the previous scope's collectors and makes a new scope for those started
        // below, so each state is sent once.
        A_2.f(scope, null);
        scope = A_2.c();


        bluetoothChannel = new MethodChannel(flutterEngine.c.d, "bluetooth_channel");


        translationChannel = new MethodChannel(flutterEngine.c.d, "translation_channel");
        // The two channels use different FlutterChannelHandler variants, 27 here and 26 for the
        // bluetooth channel.
        translationChannel.setMethodCallHandler(new FlutterChannelHandler(27));

        // The connection state goes only to the bluetooth channel, through
        // BluetoothConnectionCollector.
        H_2.y(
                new M_2(7, ConnectStateMachine.INSTANCE.getStateFlow(), new BluetoothConnectionCollector(2, null)),
                scope);

        logger.a("obServeWearState");
        // General status is passed through a0_2, WrappedFlow and H_2.n before
        // DeviceWearingCollector gets the values.
        H_2.y(new M_2(7, H_2.n(new WrappedFlow(new a0_2(GeneralStatusRepository.INSTANCE.getGeneralStatus(), 2), 14)), new DeviceWearingCollector(2, null)), scope);

        MethodChannel channel = bluetoothChannel;
        if (channel != null) {
            channel.setMethodCallHandler(new FlutterChannelHandler(26));
        }
    }
}
