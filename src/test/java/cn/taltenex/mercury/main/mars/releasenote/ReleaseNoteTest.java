package cn.taltenex.mercury.main.mars.releasenote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import app.releasenote.ReleaseNoteChecker;
import app.update.FotaUpdateStore;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.R;
import cn.taltenex.mercury.ScreenViews;
import cn.taltenex.mercury.TestAndroidKeyStore;
import cn.taltenex.mercury.connectivity.BleRequestPipeline;
import cn.taltenex.mercury.connectivity.BleResponsePipeline;
import cn.taltenex.mercury.connectivity.ConnectStateMachine;
import cn.taltenex.mercury.connectivity.ConnectivityComponent;
import cn.taltenex.mercury.connectivity.ConnectivityStore;
import cn.taltenex.mercury.connectivity.GeneralSettingsRepository;
import cn.taltenex.mercury.connectivity.GeneralSettingsRequest;
import cn.taltenex.mercury.connectivity.ServerCloseConfirmRequest;
import cn.taltenex.mercury.connectivity.ServerCloseResponse;
import cn.taltenex.mercury.connectivity.device.DeviceManager;
import cn.taltenex.mercury.connectivity.device.data.Device;
import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.function.BooleanSupplier;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import standin.glasses.GlassesStandIn;

/**
 * A7: with Mars glasses connected whose system reports a version of the release-note range (3.25.1.22 to .28), the
 * check MainActivity.onResume makes (ReleaseNoteChecker.showIfNeeded) opens ReleaseNoteActivity, which counts the
 * showing per device ("&lt;address&gt;_noted_times") and shows its close control, which closes it; a device already shown
 * it three times gets no more.
 */
@RunWith(RobolectricTestRunner.class)
// A sandbox of its own: ConnectivityComponent, which the check reads, keeps the graph of the sandbox's first application.
@Config(shadows = AppStartTest.ShadowMMKV.class, instrumentedPackages = {"app.releasenote"})
public class ReleaseNoteTest {
    private final GlassesStandIn glasses = new GlassesStandIn();
    private final CoroutineScope link = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());
    private DeviceManager devices;
    private ActivityController<Activity> main;

    @BeforeClass
    public static void keyStore() {
        TestAndroidKeyStore.install();
    }

    /** Pairs and connects Mars glasses that report system version 3.25.1.25. */
    private void connectUpdatedGlasses() throws Exception {
        // blankj's Utils (whose ActivityUtils opens the note) keeps the first application of the sandbox.
        Utils.init(RuntimeEnvironment.getApplication());
        devices = ConnectivityComponent.INSTANCE.getDeviceManager();
        devices.addDevice(glasses.address, Device.Type.Mars.INSTANCE, Device.BLE_ROLE_UNKNOWN);
        await(() -> devices.getCurrentDevice().getValue() != null);
        JsonObject json = JsonParser.parseString(glasses.generalSettings()).getAsJsonObject();
        json.getAsJsonObject("generalSettings").addProperty("osVersion", "3.25.1.25");
        GeneralSettingsRequest settings = new Gson().fromJson(json, GeneralSettingsRequest.class);
        settings.setDevice(glasses.address); // the link names the glasses a message came from
        BleRequestPipeline.INSTANCE.push(settings);
        ConnectStateMachine.INSTANCE.get_stateFlow$mercury().setValue(ConnectStateMachine.State.Connected.INSTANCE);
        await(() -> "3.25.1.25".equals(GeneralSettingsRepository.INSTANCE.getGeneralSettings().getValue().getOsVersion()));
    }

    @After
    public void tearDown() throws Exception {
        if (main != null) {
            main.pause().stop().destroy();
        }
        ConnectStateMachine.INSTANCE.get_stateFlow$mercury().setValue(ConnectStateMachine.State.Idle.INSTANCE);
        ReleaseNoteChecker.notedAddresses.clear();
        FotaUpdateStore.getPreferences().edit().remove(glasses.address + "_noted_times").commit();
        // The paired glasses go, the glasses confirming the close as they would.
        FlowKt.launchIn(FlowKt.onEach(BleResponsePipeline.INSTANCE.observe(), (response, c) -> {
            if (response instanceof ServerCloseResponse) {
                BleRequestPipeline.INSTANCE.push(ServerCloseConfirmRequest.INSTANCE);
            }
            return Unit.INSTANCE;
        }), link);
        devices.deleteCurrentDevice(ConnectStateMachine.UnpairReason.Normal.INSTANCE);
        await(() -> devices.getDevices().getValue().isEmpty()
                && ConnectivityStore.INSTANCE.getPairedAddress().getValue().isEmpty());
        CoroutineScopeKt.cancel(link, null);
    }

    @Test
    public void showsTheReleaseNoteOnceAndCountsIt() throws Exception {
        connectUpdatedGlasses();
        main = Robolectric.buildActivity(Activity.class).setup();
        ReleaseNoteChecker.showIfNeeded(main.get());
        idle();
        Intent opened = nextReleaseNote();
        assertNotNull("ReleaseNoteActivity opened", opened);

        // The screen counts its showing when it is created (a later recreation, as on a configuration change,
        // counts again).
        ActivityController<ReleaseNoteActivity> note = Robolectric.buildActivity(ReleaseNoteActivity.class, opened).create();
        assertEquals(1, FotaUpdateStore.getPreferences().getInt(glasses.address + "_noted_times", 0));
        ReleaseNoteChecker.showIfNeeded(main.get());
        idle();
        assertNull("not again while the app runs", nextReleaseNote());

        // The screen shows its close control; a tap on it closes the screen.
        note.start().resume().visible();
        idle();
        ImageView close = note.get().findViewById(R.id.mars_click_handler_iv_close);
        assertTrue(close.isShown());
        assertNotNull(close.getDrawable());
        assertTrue(close.getDrawable().getIntrinsicWidth() > 0 && close.getDrawable().getIntrinsicHeight() > 0);
        assertTrue(close.getWidth() > 0 && close.getHeight() > 0);
        ScreenViews.tap(close);
        assertTrue("the close control closes the screen", note.get().isFinishing());
        note.pause().stop().destroy();
    }

    @Test
    public void aDeviceShownItThreeTimesGetsNoMore() throws Exception {
        FotaUpdateStore.getPreferences().edit().putInt(glasses.address + "_noted_times", 3).commit();
        connectUpdatedGlasses();
        main = Robolectric.buildActivity(Activity.class).setup();
        ReleaseNoteChecker.showIfNeeded(main.get());
        idle();
        assertNull(nextReleaseNote());
    }

    /** The release note opened since the last look, if any. */
    private static Intent nextReleaseNote() {
        Application app = RuntimeEnvironment.getApplication();
        Intent found = null;
        for (Intent next = shadowOf(app).getNextStartedActivity(); next != null; next = shadowOf(app).getNextStartedActivity()) {
            found = found == null && ReleaseNoteActivity.class.getName().equals(next.getComponent().getClassName()) ? next : found;
        }
        return found;
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1500 && !condition.getAsBoolean(); i++) {
            idle();
            Thread.sleep(20);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
