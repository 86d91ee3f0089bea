package cn.taltenex.mercury.connectivity.ble.client;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.os.Looper;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.MyApplication;
import cn.taltenex.mercury.TestAndroidKeyStore;
import cn.taltenex.mercury.connectivity.ConnectStateMachine;
import cn.taltenex.mercury.connectivity.RequiredPermissionsKt;
import cn.taltenex.mercury.connectivity.util.BleUuidsKt;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowBluetoothGatt;
import standin.glasses.GlassesStandIn;

/**
 * C4: the client connect machine for the paired glasses (ConnectStateMachineClientImpl.start, as
 * ConnectStateMachine starts it for glasses that act as GATT server) finds the bonded glasses stand-in by
 * scan, connects over GATT, finds its message service and reports Connected.
 */
@RunWith(RobolectricTestRunner.class)
// A sandbox of its own (the instrumented package, which names no class, only sets it apart): the glasses here send their
// settings while no glasses are paired; in a shared sandbox they would reach the app-wide device repository (the graph of
// the sandbox's first application), whose tracking of the paired glasses then stops for the tests after this one.
@Config(shadows = {AppStartTest.ShadowMMKV.class, GlassesConnectTest.ShadowGattDisconnect.class},
        instrumentedPackages = {"cn.taltenex.mercury.connectivity.ble.client.GlassesConnectTest.sandbox"})
public class GlassesConnectTest {

    /**
     * Robolectric's GATT reports a disconnect from inside disconnect() and again on every further call while it
     * still counts as connected, so the client's own disconnect from that callback would recurse; Android reports it
     * once, later.
     */
    @Implements(BluetoothGatt.class)
    public static class ShadowGattDisconnect extends ShadowBluetoothGatt {
        private boolean disconnecting;

        @Implementation
        @Override
        protected void disconnect() {
            if (disconnecting) return;
            disconnecting = true;
            super.disconnect();
            disconnecting = false;
        }
    }

    @BeforeClass
    public static void keyStore() {
        TestAndroidKeyStore.install();
    }

    @Test
    public void bondedGlassesAreConnectedOverGatt() throws Exception {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(RequiredPermissionsKt.requiredPermissions().toArray(new String[0]));
        GlassesStandIn glasses = new GlassesStandIn();
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice device = adapter.getRemoteDevice(glasses.address);
        shadowOf(device).setBondState(BluetoothDevice.BOND_BONDED);
        shadowOf(adapter).setBondedDevices(Collections.singleton(device));
        shadowOf(adapter.getBluetoothLeScanner()).addScanResult(
                new ScanResult(device, ScanRecord.parseFromBytes(glasses.advertisement()), -50, 0L));

        ConnectStateMachineClientImpl machine = new ConnectStateMachineClientImpl(glasses.address);
        AtomicReference<ConnectStateMachine.State> state = new AtomicReference<>();
        CoroutineScope watch = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());
        FlowKt.launchIn(FlowKt.onEach(machine.getStateFlow(), (s, c) -> {
            state.set(s);
            return kotlin.Unit.INSTANCE;
        }), watch);
        machine.start(false, false);

        // The glasses answer the phone's GATT connect: they accept it and serve their message service.
        for (int i = 0; i < 600 && shadowOf(device).getBluetoothGatts().isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        BluetoothGatt gatt = shadowOf(device).getBluetoothGatts().get(0);
        ShadowBluetoothGatt shadowGatt = shadowOf(gatt);
        shadowGatt.addDiscoverableService(glasses.gattService());
        shadowGatt.notifyConnection(glasses.address);
        // Once linked, the glasses send their settings and status on the message characteristic (again
        // each while the phone has not yet taken them).
        BluetoothGattCharacteristic message = gatt.getService(BleUuidsKt.SERVICE_UUID).getCharacteristic(BleUuidsKt.MESSAGE_UUID);
        for (int i = 0; i < 600 && !(state.get() instanceof ConnectStateMachine.State.Connected); i++) {
            Thread.sleep(50);
            for (String hello : glasses.hello()) {
                for (byte[] chunk : GlassesStandIn.frame(hello)) {
                    message.setValue(chunk);
                    shadowGatt.getGattCallback().onCharacteristicChanged(gatt, message);
                }
            }
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(ConnectStateMachine.State.Connected.INSTANCE, state.get());
        CoroutineScopeKt.cancel(watch, null);
        machine.finish();
    }
}
