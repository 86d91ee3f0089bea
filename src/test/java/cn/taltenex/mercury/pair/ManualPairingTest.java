package cn.taltenex.mercury.pair;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.Intent;
import android.os.Looper;
import app.di.AppComponentImpl;
import app.di.ViewModelComponentImpl;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.MyApplication;
import cn.taltenex.mercury.TestAndroidKeyStore;
import cn.taltenex.mercury.connectivity.device.DeviceManager;
import cn.taltenex.mercury.connectivity.device.data.Device;
import cn.taltenex.mercury.connectivity.device.data.DeviceSeries;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import standin.glasses.GlassesStandIn;

/**
 * C1 (Mars series, manual pairing): choosing Mars on the pair screen (PairViewModel.startMarsPairing, built by the app's
 * DI) lists the glasses a BLE scan finds; picking them starts classic bonding, and once the glasses accept the bond
 * they are added to the device store as Mars glasses and the screen shows the pairing as done; glasses that refuse
 * the bond end the pairing as failed.
 */
@RunWith(RobolectricTestRunner.class)
// A sandbox of its own (the instrumented class only sets it apart), and one for each test: BluetoothReceiverHelper
// registers its bond-state receiver once, on the first application of the sandbox; a later test's would not reach it.
@Config(shadows = AppStartTest.ShadowMMKV.class, instrumentedPackages = {"cn.taltenex.mercury.pair.ManualPairingTest"})
public class ManualPairingTest {

    @BeforeClass
    public static void keyStore() {
        TestAndroidKeyStore.install();
    }

    private MyApplication app;
    private DeviceManager deviceManager;
    private final GlassesStandIn glasses = new GlassesStandIn();

    @Test
    public void marsGlassesFoundByTheScanArePairedAndStored() throws Exception {
        PairViewModel pair = pickTheGlassesFoundAndAnswerTheBond(BluetoothDevice.BOND_BONDED);
        waitFor(() -> pair.getUiState().getValue() instanceof Success && !deviceManager.getDevices().getValue().isEmpty());

        PairState shown = pair.getUiState().getValue();
        List<Device> stored = deviceManager.getDevices().getValue();
        // Leave no glasses behind for the next test.
        pair.cancelPairing();
        deviceManager.deleteDevice(glasses.address);
        waitFor(() -> deviceManager.getDevices().getValue().isEmpty());

        assertEquals(new Success(glasses.name, DeviceSeries.Mars.INSTANCE), shown);
        assertEquals(1, stored.size());
        assertEquals(glasses.address, stored.get(0).getAddress());
        assertEquals(Device.Type.Mars.INSTANCE, stored.get(0).getType());
    }

    @Test
    @Config(instrumentedPackages = {"cn.taltenex.mercury.pair.ManualPairingRefused"}) // a sandbox of its own too
    public void glassesThatRefuseTheBondEndPairingAsFailedWithNothingStored() throws Exception {
        PairViewModel pair = pickTheGlassesFoundAndAnswerTheBond(BluetoothDevice.BOND_NONE);
        waitFor(() -> pair.getUiState().getValue() == Failure.INSTANCE);

        assertEquals(Failure.INSTANCE, pair.getUiState().getValue());
        assertTrue(deviceManager.getDevices().getValue().isEmpty());
    }

    /** Mars pairing lists the glasses the BLE scan finds; the user picks them, and the glasses answer the bond. */
    private PairViewModel pickTheGlassesFoundAndAnswerTheBond(int bondState) throws Exception {
        app = (MyApplication) RuntimeEnvironment.getApplication();
        AppComponentImpl component = (AppComponentImpl) app.generatedComponent();
        deviceManager = (DeviceManager) component.deviceManagerProvider.get();
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice device = adapter.getRemoteDevice(glasses.address);
        shadowOf(device).setName(glasses.name);
        shadowOf(device).setCreatedBond(true);
        shadowOf(adapter.getBluetoothLeScanner()).addScanResult(
                new ScanResult(device, ScanRecord.parseFromBytes(glasses.advertisement()), -50, 0L));
        PairViewModel pair = (PairViewModel) new ViewModelComponentImpl(component, null, null).pairViewModelProvider.get();

        pair.startMarsPairing();
        waitFor(() -> !pair.getDialogState().getValue().isEmpty());
        List<DiscoveredDevice> found = pair.getDialogState().getValue();
        assertEquals(1, found.size());
        assertEquals(glasses.address, found.get(0).getAddress());
        assertEquals(glasses.sn, found.get(0).getSn());

        // The user picks the glasses and the phone asks for the bond (Robolectric marks it bonded at once); the app goes
        // by the system's bond-state broadcast, which carries the glasses' answer.
        pair.onDeviceSelected(found.get(0));
        waitFor(() -> device.getBondState() == BluetoothDevice.BOND_BONDED);
        shadowOf(device).setBondState(bondState);
        // The app's bond watch subscribes on an IO thread and debounces for 300 ms: the broadcast is repeated every
        // 500 ms (of the main clock) until the pairing ends.
        Intent bond = new Intent(BluetoothDevice.ACTION_BOND_STATE_CHANGED).putExtra(BluetoothDevice.EXTRA_DEVICE, device)
                .putExtra(BluetoothDevice.EXTRA_PREVIOUS_BOND_STATE, BluetoothDevice.BOND_BONDING)
                .putExtra(BluetoothDevice.EXTRA_BOND_STATE, bondState);
        int[] turn = {0};
        waitFor(() -> {
            if (turn[0]++ % 10 == 0) app.sendBroadcast(bond);
            return pair.getUiState().getValue() instanceof Success || pair.getUiState().getValue() == Failure.INSTANCE;
        });
        return pair;
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 600 && !condition.getAsBoolean(); i++) {
            // The main looper's clock moves on too: the bond watch debounces on the main dispatcher.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }
}
