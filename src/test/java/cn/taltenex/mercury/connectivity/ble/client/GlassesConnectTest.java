package cn.taltenex.mercury.connectivity.ble.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import app.glasses.settings.GlassesLink;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.MyApplication;
import cn.taltenex.mercury.PagTestRunner;
import cn.taltenex.mercury.R;
import cn.taltenex.mercury.ScreenViews;
import cn.taltenex.mercury.TestAndroidKeyStore;
import cn.taltenex.mercury.connectivity.ConnectStateMachine;
import cn.taltenex.mercury.connectivity.ConnectivityComponent;
import cn.taltenex.mercury.connectivity.RequiredPermissionsKt;
import cn.taltenex.mercury.connectivity.device.DeviceManager;
import cn.taltenex.mercury.connectivity.device.data.Device;
import cn.taltenex.mercury.connectivity.util.BleUuidsKt;
import cn.taltenex.mercury.main.MainActivity;
import cn.taltenex.mercury.main.MainShellTabsTest;
import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowBluetoothGatt;
import standin.glasses.GlassesStandIn;

/**
 * C4: with X3 glasses paired earlier (bonded, in the device store) and near the phone, the app opened on MainActivity
 * connects to them by itself (ConnectStateMachine picks the GATT client for X3 glasses): it finds them by scan,
 * connects over Robolectric's GATT, finds their message service and reports Connected once they greet it; what the
 * phone then sends on connecting (OnConnected's clock) reaches the glasses stand-in over that GATT link, and a heartbeat of
 * the glasses (ble.request.new_heartbeat) is answered over it. When the glasses then go out of reach, the home page
 * shows the connect-failed tip once connecting again has taken 15 s (its rows to turn on the glasses and Bluetooth with
 * their icons, three pictures and OK, which hides it), and the disconnected tip on its connect control, which its close
 * control hides.
 */
@RunWith(PagTestRunner.class)
// A sandbox of its own (the instrumented package, which names no class, only sets it apart): the connection is app-wide.
@Config(shadows = {AppStartTest.ShadowMMKV.class, MainShellTabsTest.ShadowColorStateListInflaterCompat.class,
        GlassesConnectTest.ShadowGattLink.class},
        instrumentedPackages = {"cn.taltenex.mercury.connectivity.ble.client.GlassesConnectTest.sandbox"})
public class GlassesConnectTest {

    /** The glasses at the far end of the GATT link. */
    public static final GlassesStandIn glasses = new GlassesStandIn();

    /**
     * The glasses' side of Robolectric's GATT: what the phone writes on a characteristic reaches the glasses stand-in,
     * whose answers come back as notifications of the message characteristic. Robolectric's GATT reports a disconnect
     * from inside disconnect() and again on every further call while it still counts as connected, so the client's own
     * disconnect from that callback would recurse; Android reports it once, later.
     */
    @Implements(BluetoothGatt.class)
    public static class ShadowGattLink extends ShadowBluetoothGatt {
        /** The glasses answer on a thread of their own, as notifications come in apart from the phone's writes. */
        private static final ExecutorService air = Executors.newSingleThreadExecutor();
        @RealObject
        private BluetoothGatt gatt;
        private boolean disconnecting;

        @Implementation
        @Override
        protected void disconnect() {
            if (disconnecting) return;
            disconnecting = true;
            super.disconnect();
            disconnecting = false;
        }

        /**
         * Android reports the services found later, on a binder thread; Robolectric's GATT reports them from inside
         * discoverServices(), before BleClient's onMtuChanged marks the discovery as running (it would never end).
         */
        @Implementation
        @Override
        protected boolean discoverServices() {
            air.execute(() -> {
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    return;
                }
                super.discoverServices();
            });
            return true;
        }

        @Implementation
        @Override
        protected boolean writeCharacteristic(BluetoothGattCharacteristic characteristic) {
            // Handed on before super, which reports the write done from inside itself (BleClient then writes the next chunk).
            byte[] chunk = characteristic.getValue();
            List<byte[]> replies;
            synchronized (glasses) {
                replies = glasses.onWrite(chunk);
            }
            air.execute(() -> replies.forEach(this::notifyMessage));
            return super.writeCharacteristic(characteristic);
        }

        /** The glasses send one message: its chunks are notified in order on their thread, not between another's. */
        void send(String message) {
            air.execute(() -> GlassesStandIn.frame(message).forEach(this::notifyMessage));
        }

        /** The glasses notify one chunk on their message characteristic. */
        void notifyMessage(byte[] chunk) {
            BluetoothGattService service = gatt.getService(BleUuidsKt.SERVICE_UUID);
            if (service == null) {
                return; // not yet found by the phone: nothing listens
            }
            BluetoothGattCharacteristic message = service.getCharacteristic(BleUuidsKt.MESSAGE_UUID);
            synchronized (message) {
                message.setValue(chunk);
                getGattCallback().onCharacteristicChanged(gatt, message);
            }
        }
    }

    @BeforeClass
    public static void keyStore() {
        TestAndroidKeyStore.install();
    }

    @Test
    public void pairedGlassesAreConnectedOverGattWhenTheAppOpens() throws Exception {
        try (LinkedApp app = new LinkedApp()) {
            GlassesLink.waitFor(() -> sent("ble.response.set_time"));
            assertEquals(ConnectStateMachine.State.Connected.INSTANCE, ConnectStateMachine.INSTANCE.getStateFlow().getValue());
            assertTrue("the phone's clock reached the glasses over GATT", sent("ble.response.set_time"));

            // Keeping the link: the glasses' heartbeat is answered over it.
            app.link.send(GlassesStandIn.request("new_heartbeat", "ping", null));
            GlassesLink.waitFor(() -> sent("ble.response.new_heartbeat"));
            assertTrue("the heartbeat is answered", sent("ble.response.new_heartbeat"));

            // The glasses go out of reach: the app tries to connect them again, and 15 s on, still not connected, the
            // home page shows the connect-failed tip, which its close control hides.
            app.link.notifyDisconnection(glasses.address);
            GlassesLink.waitFor(() -> ConnectStateMachine.INSTANCE.getStateFlow().getValue() instanceof ConnectStateMachine.State.Connecting);
            assertTrue("the app connects again", ConnectStateMachine.INSTANCE.getStateFlow().getValue() instanceof ConnectStateMachine.State.Connecting);
            View home = app.main.get().getWindow().getDecorView();
            String failed = app.main.get().getString(R.string.prompt_connect_device_failed);
            String close = app.main.get().getString(R.string.feedback_dialog_close);
            // The app's clock runs on, a second at a time (the reconnect attempt starts its 15 s once the link's loss
            // is handled).
            for (int second = 0; second < 20 && ScreenViews.text(home, failed) == null; second++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            }
            assertTrue("the connect-failed tip shows", ScreenViews.text(home, failed) != null);
            // Its sheet stands at the foot of the window (nearly as high as the window, it covers the home's header).
            View failedTip = ScreenViews.text(home, failed);
            while (!failedTip.isClickable()) failedTip = (View) failedTip.getParent();
            int[] failedAt = new int[2];
            failedTip.getLocationInWindow(failedAt);
            assertEquals("the connect-failed tip's foot is the window's", home.getHeight(), failedAt[1] + failedTip.getHeight());
            // Its two rows, each icon beside its text, its three pictures and OK, which hides it.
            assertBeside(home, R.mipmap.painter_resource, app.main.get().getString(R.string.device_tip_power));
            assertBeside(home, R.mipmap.painter_resource3, app.main.get().getString(R.string.device_tip_bluetooth));
            for (int picture : new int[] {R.mipmap.painter_resource, R.mipmap.painter_resource3, R.mipmap.painter_resource2,
                    R.mipmap.painter_resource4, R.mipmap.painter_resource5}) {
                assertTrue("the tip's picture " + picture, ScreenViews.all(home).stream().anyMatch(v -> v instanceof ImageView && v.isShown()
                        && ((ImageView) v).getDrawable() != null && shadowOf(((ImageView) v).getDrawable()).getCreatedFromResId() == picture));
            }
            ScreenViews.tap(home, app.main.get().getString(R.string.action_ok));
            ScreenViews.waitFor(() -> ScreenViews.text(home, failed) == null, "OK hides the tip");

            // The home page's connect control, while the glasses are disconnected, shows the disconnected tip.
            String disconnected = app.main.get().getString(R.string.glass_gallery_abnormal_disconnected);
            ScreenViews.tap(home, app.main.get().getString(R.string.glasses_connect_label));
            ScreenViews.waitFor(() -> ScreenViews.text(home, disconnected) != null, "the disconnected tip shows");
            ScreenViews.assertReadsOnItsPanel((View) ScreenViews.text(home, disconnected).getParent());
            // The tip stands at the foot of the window, below the home's header ("Not connected" and Connect), whose
            // Connect, not under it, still takes a finger.
            View tip = (View) ScreenViews.text(home, disconnected).getParent();
            View header = ScreenViews.text(home, app.main.get().getString(R.string.glasses_connect_label));
            int[] tipAt = new int[2], headerAt = new int[2];
            tip.getLocationInWindow(tipAt);
            header.getLocationInWindow(headerAt);
            assertTrue("the tip at y " + tipAt[1] + " stands over the header's foot (" + (headerAt[1] + header.getHeight()) + ")",
                    tipAt[1] >= headerAt[1] + header.getHeight());
            assertEquals("the tip's foot is the window's", home.getHeight(), tipAt[1] + tip.getHeight());
            ScreenViews.tap(header);
            ScreenViews.tap(home, close);
            ScreenViews.waitFor(() -> ScreenViews.text(home, disconnected) == null, "the close control hides the tip");
        }
    }

    /**
     * With the phone's location off, the glasses connect when the app opens and again after they were out of reach:
     * the connect-failed tip that showed while they were away goes once they are back, without OK, and neither
     * connect asks to turn Bluetooth on.
     */
    @Test
    // A sandbox of its own too: the app-wide connection of another test's app (its machine and device store) is not
    // this app's.
    @Config(instrumentedPackages = {"cn.taltenex.mercury.connectivity.ble.client.GlassesConnectTest.comingBack"})
    public void glassesComingBackHideTheConnectFailedTipAndAskNoBluetoothWithLocationOff() throws Exception {
        LocationManager location = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(location).setLocationEnabled(false);
        try (LinkedApp app = new LinkedApp()) {
            View home = app.main.get().getWindow().getDecorView();
            String failed = app.main.get().getString(R.string.prompt_connect_device_failed);
            // The glasses go out of reach once the phone's sync on connecting is through (the link quiet for a second).
            int[] heard = {-1};
            long[] quietSince = {0};
            GlassesLink.waitFor(() -> {
                int count;
                synchronized (glasses) {
                    count = glasses.received.size();
                }
                if (count != heard[0]) {
                    heard[0] = count;
                    quietSince[0] = System.currentTimeMillis();
                }
                return System.currentTimeMillis() - quietSince[0] > 1000;
            });
            app.link.notifyDisconnection(glasses.address);
            GlassesLink.waitFor(() -> ConnectStateMachine.INSTANCE.getStateFlow().getValue() instanceof ConnectStateMachine.State.Connecting);
            for (int second = 0; second < 20 && ScreenViews.text(home, failed) == null; second++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            }
            assertTrue("the connect-failed tip shows", ScreenViews.text(home, failed) != null);

            // The glasses come back: they accept the phone's latest GATT connect and greet it.
            BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(glasses.address);
            BluetoothGatt[] served = {null};
            long[] greeted = {0};
            GlassesLink.waitFor(() -> {
                List<BluetoothGatt> gatts = shadowOf(device).getBluetoothGatts();
                BluetoothGatt gatt = gatts.get(gatts.size() - 1);
                ShadowGattLink link = (ShadowGattLink) shadowOf(gatt);
                if (gatt != served[0]) {
                    served[0] = gatt;
                    serve(link);
                } else if (System.currentTimeMillis() - greeted[0] > 1000) {
                    greeted[0] = System.currentTimeMillis();
                    greet(link);
                }
                return ConnectStateMachine.INSTANCE.getStateFlow().getValue() instanceof ConnectStateMachine.State.Connected;
            });
            assertEquals(ConnectStateMachine.State.Connected.INSTANCE, ConnectStateMachine.INSTANCE.getStateFlow().getValue());
            ScreenViews.waitFor(() -> ScreenViews.text(home, failed) == null, "the glasses coming back hide the tip");

            // Neither connect asked to turn Bluetooth on.
            shadowOf(Looper.getMainLooper()).idle();
            for (Intent started; (started = shadowOf(app.main.get()).getNextStartedActivity()) != null; ) {
                assertNotEquals("an enable-Bluetooth request", BluetoothAdapter.ACTION_REQUEST_ENABLE, started.getAction());
            }
        }
    }

    /**
     * The app opened on MainActivity with the X3 glasses (the stand-in) paired earlier, bonded and near the phone,
     * connected by the app itself over Robolectric's GATT (run with ShadowGattLink); on close the glasses are unpaired.
     */
    public static final class LinkedApp implements AutoCloseable {
        public final ActivityController<MainActivity> main;
        /** The glasses' side of the GATT link. */
        public final ShadowGattLink link;
        private final DeviceManager devices = ConnectivityComponent.INSTANCE.getDeviceManager();

        public LinkedApp() throws InterruptedException {
            MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
            shadowOf(app).grantPermissions(RequiredPermissionsKt.requiredPermissions().toArray(new String[0]));
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            shadowOf(adapter).setEnabled(true);
            BluetoothDevice device = adapter.getRemoteDevice(glasses.address);
            shadowOf(device).setBondState(BluetoothDevice.BOND_BONDED);
            shadowOf(adapter).setBondedDevices(Collections.singleton(device));
            glasses.deviceType = Device.Type.X3.INSTANCE.getValue();
            shadowOf(adapter.getBluetoothLeScanner()).addScanResult(
                    new ScanResult(device, ScanRecord.parseFromBytes(glasses.advertisement()), -50, 0L));
            // Paired earlier: the glasses are in the device store.
            devices.addDevice(glasses.address, Device.Type.X3.INSTANCE, Device.BLE_ROLE_UNKNOWN);
            GlassesLink.waitFor(() -> devices.getCurrentDevice().getValue() != null);
            main = Robolectric.buildActivity(MainActivity.class).setup();
            // The glasses accept the phone's GATT connect and serve their message service.
            GlassesLink.waitFor(() -> !shadowOf(device).getBluetoothGatts().isEmpty());
            BluetoothGatt gatt = shadowOf(device).getBluetoothGatts().get(0);
            link = (ShadowGattLink) shadowOf(gatt);
            serve(link);
            // Once linked, the glasses greet the phone with their settings and status (again each second while the
            // phone has not taken them).
            long[] greeted = {0};
            GlassesLink.waitFor(() -> {
                if (System.currentTimeMillis() - greeted[0] > 1000) {
                    greeted[0] = System.currentTimeMillis();
                    greet(link);
                }
                return ConnectStateMachine.INSTANCE.getStateFlow().getValue() instanceof ConnectStateMachine.State.Connected;
            });
        }

        @Override
        public void close() throws InterruptedException {
            devices.deleteAll(ConnectStateMachine.UnpairReason.Normal.INSTANCE);
            GlassesLink.waitFor(() -> devices.getDevices().getValue().isEmpty());
            GlassesLink.finish(main);
        }
    }

    /** The glasses accept the phone's GATT connect on link and serve their message service. */
    private static void serve(ShadowGattLink link) {
        BluetoothGattService service = glasses.gattService();
        link.addDiscoverableService(service);
        link.allowCharacteristicNotification(service.getCharacteristic(BleUuidsKt.MESSAGE_UUID));
        link.notifyConnection(glasses.address);
    }

    /** The glasses greet the phone on link with their settings and status. */
    private static void greet(ShadowGattLink link) {
        List<String> hello;
        synchronized (glasses) {
            hello = glasses.hello();
        }
        hello.forEach(link::send);
    }

    /** The icon made from picture stands left of the text, beside it (their heights overlapping), not above it. */
    private static void assertBeside(View home, int picture, String text) {
        View icon = ScreenViews.all(home).stream().filter(v -> v instanceof ImageView && ((ImageView) v).getDrawable() != null
                && shadowOf(((ImageView) v).getDrawable()).getCreatedFromResId() == picture).findFirst().get();
        int[] i = new int[2], t = new int[2];
        icon.getLocationInWindow(i);
        ScreenViews.text(home, text).getLocationInWindow(t);
        assertTrue("the icon is not beside " + text, i[0] + icon.getWidth() <= t[0]
                && i[1] < t[1] + ScreenViews.text(home, text).getHeight() && t[1] < i[1] + icon.getHeight());
    }

    /** True when the phone sent the glasses a message holding the text. */
    public static boolean sent(String uri) {
        synchronized (glasses) {
            return glasses.received.stream().anyMatch(m -> m.contains(uri));
        }
    }
}
