/*
 * Turns each connect-state value into a Flutter "onBluetoothConnectionStateChanged" call on
 * FlutterChannelManager's bluetooth channel. create puts the state into a fresh instance, and
 * invoke runs invokeSuspend on it once. FlutterChannelManager.setUpWithEngine starts it on the
 * connect-state flow. isConnected is true only for the Connected state, and deviceType is the same
 * fixed string in both branches.
 */
package alipay.bridge;

import ae.B_2;

import cn.taltenex.mercury.connectivity.ConnectStateMachine;

import io.flutter.plugin.common.MethodChannel;

import app.misc2.N2_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class BluetoothConnectionCollector extends fe.j_2 implements me.e_2<Object, Object, Object> {
    /**
     * Set by create, then cast to ConnectStateMachine.State in invokeSuspend.
     */
    public Object state;

    public BluetoothConnectionCollector(int i, kotlin.coroutines.Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        BluetoothConnectionCollector bluetoothConnectionCollector = new BluetoothConnectionCollector(2, continuation);
        bluetoothConnectionCollector.state = obj;
        return bluetoothConnectionCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a ConnectStateMachine.State; any other type throws ClassCastException.
        BluetoothConnectionCollector collector = (BluetoothConnectionCollector) create((ConnectStateMachine.State) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        N2_2.b(result);
        ConnectStateMachine.State state = (ConnectStateMachine.State) this.state;
        zf.b_2 logger = zf.d_2.a;
        logger.o("FlutterChannelManager");
        logger.f("onReceive Bt state ==" + state);
        // Compares against the Connected singleton, so only that state object counts as connected.
        if (Intrinsics.areEqual(state, ConnectStateMachine.State.Connected.INSTANCE)) {
            logger.o("FlutterChannelManager");
            logger.f("onReceive Bt Connected state ==" + state);
            MethodChannel methodChannel = FlutterChannelManager.bluetoothChannel;
            // bluetoothChannel is null until setUpWithEngine assigns it, and while it is null the
            // state is logged but not sent.
            if (methodChannel != null) {
                methodChannel.invokeMethod("onBluetoothConnectionStateChanged", B_2.e(new Zd.j_2[]{new Zd.j_2("isConnected", Boolean.TRUE), new Zd.j_2("deviceType", "TalteNexX3")}));
            }
        } else {
            // Every other state, including one that repeats, sends isConnected false.
            MethodChannel methodChannel2 = FlutterChannelManager.bluetoothChannel;
            if (methodChannel2 != null) {
                methodChannel2.invokeMethod("onBluetoothConnectionStateChanged", B_2.e(new Zd.j_2[]{new Zd.j_2("isConnected", Boolean.FALSE), new Zd.j_2("deviceType", "TalteNexX3")}));
            }
        }
        return Unit.INSTANCE;
    }
}
