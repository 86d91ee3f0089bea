package cn.taltenex.mercury.main.mars.fota;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import app.di.AppComponentImpl;
import app.fota.UpdateManager;
import app.network2.ProductionEnvironment;
import backend.RomApiServer;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.MyApplication;
import cn.taltenex.mercury.TestAndroidKeyStore;
import cn.taltenex.mercury.connectivity.BleRequestPipeline;
import cn.taltenex.mercury.connectivity.BleResponsePipeline;
import cn.taltenex.mercury.connectivity.ConnectStateMachine;
import cn.taltenex.mercury.connectivity.FotaResponse;
import cn.taltenex.mercury.connectivity.GeneralSettingsRepository;
import cn.taltenex.mercury.connectivity.GeneralSettingsRequest;
import cn.taltenex.mercury.main.MainShellTabsTest;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.time.Duration;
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
import org.robolectric.annotation.Config;
import standin.glasses.GlassesStandIn;

/**
 * G1 (glasses firmware update): with connected glasses on firmware 1.0.0 and 2.0.0 on the firmware server stand-in,
 * the settings' update row (UpdateManager.checkAndShowUpdate) asks RomApi and opens UpdateActivity; a tap on its
 * update button hands the glasses the image's download address (ble.response.fota, fota_download_start).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {AppStartTest.ShadowMMKV.class, MainShellTabsTest.ShadowColorStateListInflaterCompat.class})
public class FirmwareUpdateTest {
    private final GlassesStandIn glasses = new GlassesStandIn();
    private final CoroutineScope link = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());
    private UpdateManager updates;

    @BeforeClass
    public static void keyStore() {
        TestAndroidKeyStore.install();
    }

    @After
    public void tearDown() throws ReflectiveOperationException {
        CoroutineScopeKt.cancel(link, null);
        // The glasses' settings this test pushed stay in the process-wide repository: put back its empty settings, or
        // later screens take these glasses' device type (V3) from it.
        java.lang.reflect.Field settings = GeneralSettingsRepository.class.getDeclaredField("_settingsStateFlow");
        settings.setAccessible(true);
        ((kotlinx.coroutines.flow.MutableStateFlow<Object>) settings.get(null)).setValue(new GeneralSettingsRequest.GeneralSettings());
        ConnectStateMachine.INSTANCE.get_stateFlow$mercury().setValue(ConnectStateMachine.State.Idle.INSTANCE);
        // Let the app's main-thread collectors (GlassesDebugCommands.isBleConnect) see Idle before the sandbox drops
        // the main looper's queue: a dropped resumption leaves them stuck at Connected for later tests.
        idle();
        RomApiServer.reset();
        if (updates != null) {
            updates.resetStates();
        }
    }

    @Test
    public void theUpdateButtonHandsTheGlassesTheImagesAddress() throws Exception {
        RomApiServer.start(ProductionEnvironment.INSTANCE.fotaBaseUrl);
        RomApiServer.offer("2.0.0", "2.0.0", "svn-200", "", "abc123", 4096L);
        Gson gson = new Gson();
        FlowKt.launchIn(FlowKt.onEach(BleResponsePipeline.INSTANCE.observe(), (response, c) -> {
            if (response instanceof FotaResponse) {
                synchronized (glasses) {
                    glasses.onMessage(gson.toJson(response));
                }
            }
            return Unit.INSTANCE;
        }), link);
        updates = (UpdateManager) ((AppComponentImpl) ((MyApplication) RuntimeEnvironment.getApplication())
                .generatedComponent()).updateManager.get();
        // The connected glasses report their settings: firmware 1.0.0 of board sn.
        JsonObject json = JsonParser.parseString(glasses.generalSettings()).getAsJsonObject();
        json.getAsJsonObject("generalSettings").addProperty("fv", "1.0.0");
        json.getAsJsonObject("generalSettings").addProperty("tableSn", glasses.sn);
        BleRequestPipeline.INSTANCE.push(gson.fromJson(json, GeneralSettingsRequest.class));
        ConnectStateMachine.INSTANCE.get_stateFlow$mercury().setValue(ConnectStateMachine.State.Connected.INSTANCE);
        await(() -> "1.0.0".equals(GeneralSettingsRepository.INSTANCE.getGeneralSettings().getValue().getFv()));

        updates.checkAndShowUpdate(RuntimeEnvironment.getApplication(), "from_settings");
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(UpdateActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("2.0.0", updates.romUpdateState.getValue().getVERSION().getFV());

        UpdateActivity screen = Robolectric.buildActivity(UpdateActivity.class, opened).setup().get();
        idle();
        assertEquals(UpdateActivity.ViewShowType.NEWVERSION, screen.viewShowType);
        screen.binding.dividerTop.performClick();
        await(() -> {
            synchronized (glasses) {
                return glasses.settings.containsKey("fota.fota_download_start");
            }
        });
        JsonObject start;
        synchronized (glasses) {
            start = JsonParser.parseString(glasses.settings.get("fota.fota_download_start")).getAsJsonObject();
        }
        assertTrue(start.get("url").getAsString().endsWith("/firmware/2.0.0.bin"));
        assertEquals("svn-200", start.get("svn").getAsString());
        assertEquals("abc123", start.get("checkSum").getAsString());
        assertNotNull(start.get("fileId"));
        assertEquals(UpdateActivity.ViewShowType.DOWNLOADING, screen.viewShowType);
    }

    private static void await(java.util.function.BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            idle();
            Thread.sleep(10);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }
}
