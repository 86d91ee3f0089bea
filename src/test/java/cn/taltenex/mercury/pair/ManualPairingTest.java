package cn.taltenex.mercury.pair;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import app.di.AppComponentImpl;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.MyApplication;
import cn.taltenex.mercury.PagTestRunner;
import cn.taltenex.mercury.ScreenViews;
import cn.taltenex.mercury.TestAndroidKeyStore;
import cn.taltenex.mercury.connectivity.device.DeviceManager;
import cn.taltenex.mercury.connectivity.device.data.Device;
import cn.taltenex.mercury.main.MainShellTabsTest;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import standin.glasses.GlassesStandIn;

/**
 * C1 (Mars series, manual pairing): from the Glasses tab's "connect now", the user picks the Mars card on the
 * pair screen and confirms the prepare step; the screen lists the glasses the BLE scan finds (name and serial). Tapping
 * them starts classic bonding (ManualPairByPhoneUseCase); once the glasses accept the bond they are added to the device
 * store as Mars glasses and the screen shows them paired; glasses that refuse the bond end the pairing as failed. The
 * X3 Pro card's list of the glasses found has its title and the line under it. Without the app's permissions the pair
 * screen says what it asks for, and after the system's refusal its guide says where to allow them; the Mars card's
 * prepare step says what to do with the glasses.
 */
@RunWith(PagTestRunner.class)
// A sandbox of its own (the instrumented class only sets it apart), and one for each test: BluetoothReceiverHelper
// registers its bond-state receiver once, on the first application of the sandbox; a later test's would not reach it.
@Config(shadows = {AppStartTest.ShadowMMKV.class, MainShellTabsTest.ShadowColorStateListInflaterCompat.class},
        instrumentedPackages = {"cn.taltenex.mercury.pair.ManualPairingTest"})
public class ManualPairingTest {

    @BeforeClass
    public static void keyStore() {
        TestAndroidKeyStore.install();
    }

    private final GlassesStandIn glasses = new GlassesStandIn();
    private DeviceManager deviceManager;

    @Test
    public void marsGlassesFoundByTheScanArePairedAndStored() throws Exception {
        try (PairScreen pair = pickTheGlassesFoundAndAnswerTheBond(BluetoothDevice.BOND_BONDED)) {
            waitFor(() -> ScreenViews.text(pair.root(), glasses.name) != null && !deviceManager.getDevices().getValue().isEmpty());
            assertTrue(pair.activity().getViewModel().getUiState().getValue() instanceof Success);
            assertNotNull("the screen shows the paired glasses", ScreenViews.text(pair.root(), glasses.name));
            ScreenViews.assertReadsOnItsPanel(pair.root());
            List<Device> stored = deviceManager.getDevices().getValue();
            assertEquals(1, stored.size());
            assertEquals(glasses.address, stored.get(0).getAddress());
            assertEquals(Device.Type.Mars.INSTANCE, stored.get(0).getType());
        } finally {
            // Leave no glasses behind for the next test.
            deviceManager.deleteDevice(glasses.address);
            waitFor(() -> deviceManager.getDevices().getValue().isEmpty());
        }
    }

    @Test
    @Config(instrumentedPackages = {"cn.taltenex.mercury.pair.ManualPairingRefused"}) // a sandbox of its own too
    public void glassesThatRefuseTheBondEndPairingAsFailedWithNothingStored() throws Exception {
        try (PairScreen pair = pickTheGlassesFoundAndAnswerTheBond(BluetoothDevice.BOND_NONE)) {
            assertEquals(Failure.INSTANCE, pair.activity().getViewModel().getUiState().getValue());
            assertNotNull("the screen offers to pair again",
                    ScreenViews.text(pair.root(), pair.activity().getString(cn.taltenex.mercury.R.string.pair_confirm_label)));
            assertTrue(deviceManager.getDevices().getValue().isEmpty());
        }
    }

    @Test
    @Config(instrumentedPackages = {"cn.taltenex.mercury.pair.ManualPairingList"}) // a sandbox of its own too
    public void theListOfGlassesFoundHasItsHeader() throws Exception {
        glasses.deviceType = Device.Type.X3Pro.INSTANCE.getValue();
        try (PairScreen pair = new PairScreen(glasses)) {
            ScreenViews.assertReadsOnItsPanel(pair.root());
            pair.tap("Acme X3 Pro");
            waitFor(() -> ScreenViews.text(pair.root(), glasses.sn) != null);
            TextView name = ScreenViews.text(pair.root(), glasses.name);
            assertNotNull("the list shows the glasses found", name);
            // Over the list: its title, then the line under it, which does not say that none were found.
            TextView title = ScreenViews.text(pair.root(), pair.activity().getString(cn.taltenex.mercury.R.string.device_select));
            TextView subtitle = ScreenViews.text(pair.root(), pair.activity().getString(cn.taltenex.mercury.R.string.device_not_found));
            assertNotNull("the list has its title", title);
            assertNotNull("the title has its line under it\n" + ScreenViews.dump(pair.root()), subtitle);
            assertTrue("title, line, then the glasses", top(title) < top(subtitle) && top(subtitle) < top(name));
            assertFalse(subtitle.getText().toString().toLowerCase().contains("no glasses"));
            ScreenViews.assertReadsOnItsPanel(pair.root());
        }
    }

    /**
     * The X3 Pro card lists the X3 Pro glasses the scan finds and not the Mars glasses beside them; the glasses picked
     * there are stored as X3 Pro glasses.
     */
    @Test
    @Config(instrumentedPackages = {"cn.taltenex.mercury.pair.ManualPairingX3Pro"}) // a sandbox of its own too
    public void theX3ProCardListsX3ProGlassesOnlyAndStoresThemAsX3Pro() throws Exception {
        deviceManager = (DeviceManager) ((AppComponentImpl) ((MyApplication) RuntimeEnvironment.getApplication())
                .generatedComponent()).deviceManagerProvider.get();
        glasses.deviceType = Device.Type.X3Pro.INSTANCE.getValue();
        GlassesStandIn mars = new GlassesStandIn();
        mars.address = "00:11:22:33:44:77";
        mars.sn = "SN00000077";
        try (PairScreen pair = new PairScreen(glasses)) {
            // Mars glasses are near too, as the scan finds them.
            BluetoothDevice near = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mars.address);
            shadowOf(BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner())
                    .addScanResult(new ScanResult(near, ScanRecord.parseFromBytes(mars.advertisement()), -40, 0L));
            pair.tap("Acme X3 Pro");
            waitFor(() -> ScreenViews.text(pair.root(), glasses.sn) != null);
            assertNotNull("the X3 Pro glasses are listed", ScreenViews.text(pair.root(), glasses.sn));
            assertNull("the Mars glasses are not", ScreenViews.text(pair.root(), mars.sn));
            pair.tap(glasses.name);
            ScreenViews.assertReadsOnItsPanel(pair.root()); // connecting
            answerTheBond(pair, BluetoothDevice.BOND_BONDED);
            waitFor(() -> !deviceManager.getDevices().getValue().isEmpty());
            assertEquals(glasses.address, deviceManager.getDevices().getValue().get(0).getAddress());
            assertEquals(Device.Type.X3Pro.INSTANCE, deviceManager.getDevices().getValue().get(0).getType());
        } finally {
            deviceManager.deleteDevice(glasses.address);
            waitFor(() -> deviceManager.getDevices().getValue().isEmpty());
        }
    }

    /** Without its Bluetooth and location permissions, the pair screen says what it asks for over its OK and Cancel. */
    @Test
    @Config(instrumentedPackages = {"cn.taltenex.mercury.pair.ManualPairingAsk"}) // a sandbox of its own too
    public void withoutItsPermissionsThePairScreenSaysWhatItAsksFor() throws Exception {
        try (PairScreen pair = new PairScreen(glasses, false)) {
            ScreenViews.assertReadsDown(shown(pair, cn.taltenex.mercury.R.string.permission_dialog_title),
                    shown(pair, cn.taltenex.mercury.R.string.permission_dialog_content), shown(pair, cn.taltenex.mercury.R.string.permission_bluetooth),
                    shown(pair, cn.taltenex.mercury.R.string.permission_location), shown(pair, android.R.string.ok), shown(pair, android.R.string.cancel));
            ScreenViews.assertReadsOnItsPanel(pair.root());
        }
    }

    /** The Mars card's prepare step says what to do with the glasses before its OK. */
    @Test
    @Config(instrumentedPackages = {"cn.taltenex.mercury.pair.ManualPairingPrepare"}) // a sandbox of its own too
    public void theMarsPrepareStepSaysWhatToDoBeforeOk() throws Exception {
        try (PairScreen pair = new PairScreen(glasses)) {
            pair.tap("Acme V3");
            ScreenViews.assertReadsDown(shown(pair, cn.taltenex.mercury.R.string.w2_pair_prepare_title),
                    shown(pair, cn.taltenex.mercury.R.string.device_help_step_one), shown(pair, cn.taltenex.mercury.R.string.w2_pair_prepare_near),
                    shown(pair, android.R.string.ok));
            ScreenViews.assertReadsOnItsPanel(pair.root());
        }
    }

    /**
     * The system's "Don't allow" to what the pair screen asks for: the guide that follows reads its title, a line saying
     * the app needs the permissions and can be allowed them in its settings, then Cancel and Settings side by side, each
     * word on its panel. Cancel closes it; asked again and refused again, its Settings opens the app's settings.
     */
    @Test
    @Config(instrumentedPackages = {"cn.taltenex.mercury.pair.ManualPairingGuide"}) // a sandbox of its own too
    public void afterARefusalTheGuideSaysWhereToAllowThePermissions() throws Exception {
        try (PairScreen pair = new PairScreen(glasses, false)) {
            View guide = refuse(pair);
            TextView title = guide.findViewById(cn.taltenex.mercury.R.id.tv_title), line = guide.findViewById(cn.taltenex.mercury.R.id.tv_message);
            TextView cancel = guide.findViewById(cn.taltenex.mercury.R.id.left_button), settings = guide.findViewById(cn.taltenex.mercury.R.id.right_button);
            assertEquals("Permission needed", title.getText().toString());
            assertTrue(line.getText() + "", line.getText().toString().contains("needs these permissions") && line.getText().toString().contains("settings"));
            assertEquals("Cancel", cancel.getText().toString());
            assertEquals("Settings", settings.getText().toString());
            ScreenViews.assertReadsDown(title, line, cancel);
            ScreenViews.assertSideBySide(cancel, settings);
            ScreenViews.assertReadsOnItsPanel(guide.getRootView());
            ScreenViews.tap(cancel);
            assertFalse("Cancel closes the guide", guide.isShown());
            assertNull("Cancel opens no settings", appSettingsOpened(pair));

            guide = refuse(pair);
            ScreenViews.tap(guide.findViewById(cn.taltenex.mercury.R.id.right_button));
            assertFalse("Settings closes the guide", guide.isShown());
            assertNotNull("Settings opens the app's settings", appSettingsOpened(pair));
        }
    }

    /**
     * The series list ("Choose your glasses"): a finger on its title, plain text, leaves the screen open; its close icon,
     * described as such, closes it.
     */
    @Test
    @Config(instrumentedPackages = {"cn.taltenex.mercury.pair.ManualPairingClose"}) // a sandbox of its own too
    public void theSeriesListClosesByItsCloseIconNotByItsTitle() throws Exception {
        try (PairScreen pair = new PairScreen(glasses)) {
            TextView title = shown(pair, cn.taltenex.mercury.R.string.pair_choose_glasses);
            float[] centre = {title.getWidth() / 2f, title.getHeight() / 2f};
            int[] at = new int[2];
            title.getLocationInWindow(at);
            long time = android.os.SystemClock.uptimeMillis();
            for (int action : new int[] {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
                android.view.MotionEvent finger = android.view.MotionEvent.obtain(time, time, action, at[0] + centre[0], at[1] + centre[1], 0);
                title.getRootView().dispatchTouchEvent(finger);
                finger.recycle();
            }
            ScreenViews.idle();
            assertFalse("a finger on the title leaves the screen open", pair.activity().isFinishing());
            String close = pair.activity().getString(cn.taltenex.mercury.R.string.feedback_dialog_close);
            View icon = ScreenViews.all(pair.root()).stream().filter(v -> v instanceof android.widget.ImageView && v.isShown()
                    && close.contentEquals(String.valueOf(v.getContentDescription()))).findFirst().orElse(null);
            assertNotNull("the list has a close icon described \"" + close + "\"\n" + ScreenViews.dump(pair.root()), icon);
            ScreenViews.tap(icon);
            waitFor(() -> pair.activity().isFinishing());
            assertTrue("the close icon closes the screen", pair.activity().isFinishing());
        }
    }

    /** The next screen started that is the app's own settings page (the other ones, the system's ask too, are passed over). */
    private static Intent appSettingsOpened(PairScreen pair) {
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (Settings.ACTION_APPLICATION_DETAILS_SETTINGS.equals(next.getAction())
                    && ("package:" + pair.activity().getPackageName()).equals(next.getDataString())) {
                return next;
            }
        }
        return null;
    }

    /**
     * The pair screen's ask, its OK, then the system's "Don't allow" to each permission asked for (its permission ask,
     * started by the app, answers); gives the guide shown.
     */
    private static View refuse(PairScreen pair) {
        pair.tap(shown(pair, android.R.string.ok).getText().toString());
        ShadowActivity.PermissionsRequest asked = shadowOf(pair.activity()).getLastRequestedPermission();
        assertNotNull("the app asks the system for its permissions", asked);
        Intent ask;
        do {
            ask = shadowOf(pair.activity()).getNextStartedActivity();
            assertNotNull("the system's ask opens", ask);
        } while (!"android.content.pm.action.REQUEST_PERMISSIONS".equals(ask.getAction()));
        int[] refused = new int[asked.requestedPermissions.length];
        Arrays.fill(refused, PackageManager.PERMISSION_DENIED);
        shadowOf(pair.activity()).receiveResult(ask, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked.requestedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", refused));
        ScreenViews.idle();
        DialogFragment guide = (DialogFragment) pair.activity().getSupportFragmentManager().findFragmentByTag("permission_guide");
        assertTrue("the guide shows", guide != null && guide.getDialog() != null && guide.getDialog().isShowing());
        return guide.getDialog().getWindow().getDecorView();
    }

    /** The pair screen's text reading the string id (waiting for it to show). */
    private static TextView shown(PairScreen pair, int id) {
        String words = pair.activity().getString(id);
        ScreenViews.waitFor(() -> ScreenViews.text(pair.root(), words) != null, "\"" + words + "\" shows");
        return ScreenViews.text(pair.root(), words);
    }

    private static int top(android.view.View v) {
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        return at[1];
    }

    private PairScreen pickTheGlassesFoundAndAnswerTheBond(int bondState) throws Exception {
        deviceManager = (DeviceManager) ((AppComponentImpl) ((MyApplication) RuntimeEnvironment.getApplication())
                .generatedComponent()).deviceManagerProvider.get();
        PairScreen pair = new PairScreen(glasses);
        pairMars(pair, glasses, bondState);
        return pair;
    }

    /**
     * On the pair screen: the Mars card, the prepare step's OK, the glasses in the list the scan fills; then the glasses
     * answer the bond (BluetoothDevice.BOND_BONDED or BOND_NONE) and the pairing ends (Success or Failure).
     */
    public static void pairMars(PairScreen pair, GlassesStandIn glasses, int bondState) throws Exception {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        pair.tap("Acme V3");
        pair.tap(app.getString(android.R.string.ok));
        waitFor(() -> ScreenViews.text(pair.root(), glasses.sn) != null);
        assertNotNull("the list shows the glasses found", ScreenViews.text(pair.root(), glasses.name));

        // The user taps the glasses and the phone asks for the bond.
        pair.tap(glasses.name);
        answerTheBond(pair, bondState);
    }

    /**
     * The glasses answer the bond the phone asks for (Robolectric marks it bonded at once; the app goes by the system's
     * bond-state broadcast, which carries the glasses' answer), until the pairing ends (Success or Failure).
     */
    public static void answerTheBond(PairScreen pair, int bondState) throws Exception {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        waitFor(() -> pair.device.getBondState() == BluetoothDevice.BOND_BONDED);
        shadowOf(pair.device).setBondState(bondState);
        // The app's bond watch subscribes on an IO thread and debounces for 300 ms: the broadcast is repeated every
        // 500 ms (of the main clock) until the pairing ends.
        Intent bond = new Intent(BluetoothDevice.ACTION_BOND_STATE_CHANGED).putExtra(BluetoothDevice.EXTRA_DEVICE, pair.device)
                .putExtra(BluetoothDevice.EXTRA_PREVIOUS_BOND_STATE, BluetoothDevice.BOND_BONDING)
                .putExtra(BluetoothDevice.EXTRA_BOND_STATE, bondState);
        int[] turn = {0};
        waitFor(() -> {
            if (turn[0]++ % 10 == 0) app.sendBroadcast(bond);
            Object shown = pair.activity().getViewModel().getUiState().getValue();
            return shown instanceof Success || shown == Failure.INSTANCE;
        });
    }

    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 600 && !condition.getAsBoolean(); i++) {
            // The main looper's clock moves on too: the bond watch debounces on the main dispatcher.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }
}
