package cn.taltenex.mercury.pair;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattServer;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import app.di.AppComponentImpl;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.MyApplication;
import cn.taltenex.mercury.PagTestRunner;
import cn.taltenex.mercury.ScreenViews;
import cn.taltenex.mercury.TestAndroidKeyStore;
import cn.taltenex.mercury.connectivity.ConnectivityStore;
import cn.taltenex.mercury.connectivity.device.DeviceManager;
import cn.taltenex.mercury.connectivity.device.data.Device;
import cn.taltenex.mercury.connectivity.device.data.DeviceSeries;
import cn.taltenex.mercury.connectivity.util.BleUuidsKt;
import cn.taltenex.mercury.main.MainShellTabsTest;
import com.google.gson.JsonParser;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBluetoothGattServer;
import standin.glasses.GlassesStandIn;

/**
 * C1 (Mercury series, QR code pairing): from the Glasses tab's "connect now", the user picks the Mercury card (Acme X2)
 * on the pair screen; the screen shows the QR code step with a short random pair code, stored in the connectivity
 * store. The glasses read it from the QR code and link to the phone's pairing server (its GATT server, Robolectric's) to send their
 * classic address; the phone bonds with them, and once they accept they are stored as Mercury glasses and the screen
 * shows them paired.
 */
@RunWith(PagTestRunner.class)
// A sandbox of its own, as ManualPairingTest's (the bond-state receiver is registered on the sandbox's first application).
@Config(shadows = {AppStartTest.ShadowMMKV.class, MainShellTabsTest.ShadowColorStateListInflaterCompat.class},
        instrumentedPackages = {"cn.taltenex.mercury.pair.QrCodePairingTest"})
public class QrCodePairingTest {

    @BeforeClass
    public static void keyStore() {
        TestAndroidKeyStore.install();
    }

    @Test
    public void mercuryGlassesThatReadTheQrCodeArePairedAndStored() throws Exception {
        GlassesStandIn glasses = new GlassesStandIn();
        DeviceManager deviceManager = (DeviceManager) ((AppComponentImpl) ((MyApplication) RuntimeEnvironment.getApplication())
                .generatedComponent()).deviceManagerProvider.get();
        // The preferences ConnectivityStore keeps its pairing values in (it has no getter for the pair code).
        Field prefs = ConnectivityStore.class.getDeclaredField("mSharedPreferences$delegate");
        prefs.setAccessible(true);
        SharedPreferences store = (SharedPreferences) ((kotlin.Lazy<?>) prefs.get(ConnectivityStore.INSTANCE)).getValue();
        try (PairScreen pair = new PairScreen(glasses)) {
            pair.tap("Acme X2");
            ScreenViews.waitFor(() -> store.getString("random_pair_code", null) != null, "a pair code is stored");
            String pairCode = store.getString("random_pair_code", null);
            assertEquals(4, pairCode.length());
            assertNotNull("the QR code step shows the pair code", ScreenViews.text(pair.root(), pairCode));
            ScreenViews.assertReadsOnItsPanel(pair.root());

            glassesReadTheQrCode(pair, glasses);
            ManualPairingTest.answerTheBond(pair, BluetoothDevice.BOND_BONDED);
            ManualPairingTest.waitFor(() -> !deviceManager.getDevices().getValue().isEmpty());

            assertEquals(new Success(glasses.name, DeviceSeries.Mercury.INSTANCE),
                    pair.activity().getViewModel().getUiState().getValue());
            assertNotNull("the screen shows the paired glasses", ScreenViews.text(pair.root(), glasses.name));
            ScreenViews.assertReadsOnItsPanel(pair.root());
            List<Device> stored = deviceManager.getDevices().getValue();
            assertEquals(1, stored.size());
            assertEquals(glasses.address, stored.get(0).getAddress());
            assertEquals(Device.Type.X2.INSTANCE, stored.get(0).getType());
        } finally {
            store.edit().remove("random_pair_code").commit();
            deviceManager.deleteDevice(glasses.address);
            ManualPairingTest.waitFor(() -> deviceManager.getDevices().getValue().isEmpty());
        }
    }

    /**
     * The glasses read the QR code the pair screen shows (ZXing decodes the image: the pairing data as JSON, whose service
     * data is the pair code the screen shows as text), link to the phone's pairing server and write what they send on
     * reading it (GlassesStandIn.onQrCode) on its message characteristic.
     */
    public static void glassesReadTheQrCode(PairScreen pair, GlassesStandIn glasses) throws Exception {
        String content = null;
        for (View view : ScreenViews.all(pair.root())) {
            if (content == null && view.isShown() && view instanceof ImageView && ((ImageView) view).getDrawable() instanceof BitmapDrawable) {
                Bitmap image = ((BitmapDrawable) ((ImageView) view).getDrawable()).getBitmap();
                int[] pixels = new int[image.getWidth() * image.getHeight()];
                image.getPixels(pixels, 0, image.getWidth(), 0, 0, image.getWidth(), image.getHeight());
                try {
                    content = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                                    new RGBLuminanceSource(image.getWidth(), image.getHeight(), pixels))),
                            Collections.singletonMap(DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();
                } catch (NotFoundException notAQrCode) {
                    // another image of the screen
                }
            }
        }
        assertNotNull("the screen shows a QR code", content);
        String pairCode = JsonParser.parseString(content).getAsJsonObject().get("serviceData").getAsString();
        assertNotNull("the QR code carries the pair code the screen shows", ScreenViews.text(pair.root(), pairCode));

        BluetoothGattServer server = pairingServer(pair);
        ShadowBluetoothGattServer glassesLink = shadowOf(server);
        glassesLink.notifyConnection(pair.device);
        BluetoothGattCharacteristic message = server.getService(BleUuidsKt.SERVICE_UUID).getCharacteristic(BleUuidsKt.MESSAGE_UUID);
        int request = 0;
        for (byte[] chunk : GlassesStandIn.frame(glasses.onQrCode(content))) {
            glassesLink.notifyOnCharacteristicWriteRequest(pair.device, request++, message, false, true, 0, chunk);
        }
    }

    /** The GATT server the pair screen's machine opened for the QR code step (BleServer keeps it to itself). */
    private static BluetoothGattServer pairingServer(PairScreen pair) throws ReflectiveOperationException {
        Object bleServer = pair.activity().getViewModel().pairStateMachine.getBleServer$mercury();
        Field server = bleServer.getClass().getDeclaredField("mGattServer");
        server.setAccessible(true);
        BluetoothGattServer[] found = new BluetoothGattServer[1];
        ScreenViews.waitFor(() -> {
            try {
                found[0] = (BluetoothGattServer) server.get(bleServer);
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
            return found[0] != null;
        }, "the pairing server is open");
        return found[0];
    }
}
