package cn.taltenex.mercury.connectivity.ble.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.bluetooth.BluetoothDevice;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.PagTestRunner;
import cn.taltenex.mercury.ScreenViews;
import cn.taltenex.mercury.TestAndroidKeyStore;
import cn.taltenex.mercury.connectivity.device.data.Device;
import cn.taltenex.mercury.connectivity.device.data.DeviceSeries;
import cn.taltenex.mercury.main.MainShellTabsTest;
import cn.taltenex.mercury.pair.Connecting;
import cn.taltenex.mercury.pair.ManualPairingTest;
import cn.taltenex.mercury.pair.PairScreen;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import standin.glasses.GlassesStandIn;

/**
 * C2: on the pair screen (from the Glasses tab's "connect now"), the X3 Pro card lists the X3 Pro glasses the BLE scan
 * finds nearby (the glasses stand-in advertising behind Robolectric's Bluetooth) by name and serial; tapping them moves the
 * pairing to Connecting with their name, and the phone asks them for a bond.
 */
@RunWith(PagTestRunner.class)
@Config(shadows = {AppStartTest.ShadowMMKV.class, MainShellTabsTest.ShadowColorStateListInflaterCompat.class})
public class GlassesScanTest {

    @BeforeClass
    public static void keyStore() {
        TestAndroidKeyStore.install();
    }

    @Test
    public void glassesFoundByTheScanArePickedFromTheList() throws Exception {
        GlassesStandIn glasses = new GlassesStandIn();
        glasses.deviceType = Device.Type.X3Pro.INSTANCE.getValue();
        try (PairScreen pair = new PairScreen(glasses)) {
            pair.tap("Acme X3 Pro");
            ScreenViews.waitFor(() -> ScreenViews.text(pair.root(), glasses.sn) != null, "the scan lists the glasses");
            assertNotNull(ScreenViews.text(pair.root(), glasses.name));

            pair.tap(glasses.name);
            ManualPairingTest.waitFor(() -> pair.device.getBondState() == BluetoothDevice.BOND_BONDED);

            assertEquals(new Connecting(glasses.name, DeviceSeries.MercuryLite.INSTANCE),
                    pair.activity().getViewModel().getUiState().getValue());
            assertNotNull("the screen shows the glasses being connected", ScreenViews.text(pair.root(), glasses.name));
            assertNull("the list is gone", ScreenViews.text(pair.root(), glasses.sn));
            assertEquals(BluetoothDevice.BOND_BONDED, pair.device.getBondState());
        }
    }
}
