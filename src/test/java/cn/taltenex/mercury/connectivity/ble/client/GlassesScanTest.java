package cn.taltenex.mercury.connectivity.ble.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.glasses.GlassesStandIn;

/**
 * C2/C4: before connecting or reconnecting, the app scans for the paired glasses by their address
 * (BleScanner.startSingleScan). The glasses stand-in advertises; the scan hands back that device.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GlassesScanTest {

    private static BluetoothDevice firstOf(Flow<BluetoothDevice> flow) throws InterruptedException {
        return (BluetoothDevice) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> FlowKt.first(flow, continuation));
    }

    private static BluetoothAdapter advertising(GlassesStandIn glasses) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice device = adapter.getRemoteDevice(glasses.address);
        ScanRecord record = ScanRecord.parseFromBytes(glasses.advertisement());
        shadowOf(adapter.getBluetoothLeScanner()).addScanResult(new ScanResult(device, record, -50, 0L));
        return adapter;
    }

    @Test
    public void scanFindsThePairedGlassesByTheirAddress() throws InterruptedException {
        GlassesStandIn glasses = new GlassesStandIn();
        advertising(glasses);
        BleScanner scanner = new BleScanner(RuntimeEnvironment.getApplication());

        // The address is matched whatever its case.
        BluetoothDevice found = firstOf(scanner.startSingleScan(glasses.address.toLowerCase(), 5000L, IBleScanner.ScanMode.BALANCED));

        assertEquals(glasses.address, found.getAddress());
    }

    @Test
    public void otherGlassesNearbyAreNotTakenAndTheScanTimesOutWithNull() throws InterruptedException {
        GlassesStandIn other = new GlassesStandIn();
        other.address = "00:11:22:33:44:66";
        other.name = "Other glasses";
        advertising(other);
        BleScanner scanner = new BleScanner(RuntimeEnvironment.getApplication());

        assertNull(firstOf(scanner.startSingleScan("00:11:22:33:44:55", 300L, IBleScanner.ScanMode.LOW_LATENCY)));
    }

    @Test
    public void scanGivesNullWhileBluetoothIsOff() throws InterruptedException {
        GlassesStandIn glasses = new GlassesStandIn();
        BluetoothAdapter adapter = advertising(glasses);
        shadowOf(adapter).setEnabled(false);
        BleScanner scanner = new BleScanner(RuntimeEnvironment.getApplication());

        assertNull(firstOf(scanner.startSingleScan(glasses.address, 5000L, IBleScanner.ScanMode.BALANCED)));
    }
}
