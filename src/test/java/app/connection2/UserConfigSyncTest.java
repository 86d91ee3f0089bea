package app.connection2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import app.connectivity3.DeviceConfigCache;
import app.network2.ProductionEnvironment;
import backend.DictApiServer;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.TestAndroidKeyStore;
import cn.taltenex.mercury.connectivity.BleRequestPipeline;
import cn.taltenex.mercury.connectivity.GeneralSettingsRepository;
import cn.taltenex.mercury.connectivity.GeneralSettingsRequest;
import cn.taltenex.mercury.main.MainActivity;
import cn.taltenex.mercury.main.MainShellTabsTest;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import java.lang.reflect.Field;
import java.util.Collections;
import java.util.Map;
import org.json.JSONObject;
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
 * A13: once the connected glasses report their general settings, MainActivity (GeneralSettingsCollector.syncUserConfig)
 * fetches the per-device config from the backend stand-in (UserConfigApi fun/getUserConfig) and stores it per device
 * type in "sp_ab_config"/"config_data", where the photo transfer reads its hotspot mode; a type whose setting the user
 * changed (H9) is not fetched.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {AppStartTest.ShadowMMKV.class, MainShellTabsTest.ShadowColorStateListInflaterCompat.class})
public class UserConfigSyncTest {
    private static final String TYPE = "TalteNexX3Pro";
    private ActivityController<MainActivity> main;

    @BeforeClass
    public static void keyStore() {
        TestAndroidKeyStore.install();
    }

    @After
    public void tearDown() {
        if (main != null) {
            main.pause().stop().destroy();
        }
        DeviceConfigCache.configData.remove(TYPE);
        DeviceConfigCache.configModified.remove(TYPE);
        configPrefs().edit().remove("config_data").commit();
    }

    @Test
    public void theGlassesConfigIsFetchedAndStoredPerDeviceType() throws Exception {
        DictApiServer.start(ProductionEnvironment.INSTANCE.mercuryBaseUrl);
        DictApiServer.reset();
        DictApiServer.putFeatureFlags(TYPE, Collections.singletonMap("isEnableAp", "1"));
        connectAndOpenMain();

        String stored = awaitStored(1500);
        assertEquals("1", new JSONObject(new JSONObject(stored).getString(TYPE)).getJSONObject("feature_flags").getString("isEnableAp"));
        // The photo transfer reads the hotspot mode of the connected type from the same config.
        assertTrue(DeviceConfigCache.isApEnabled(TYPE));
    }

    @Test
    public void aTypeWhoseSettingTheUserChangedIsNotFetched() throws Exception {
        DictApiServer.start(ProductionEnvironment.INSTANCE.mercuryBaseUrl);
        DictApiServer.reset();
        DictApiServer.putFeatureFlags(TYPE, Collections.singletonMap("isEnableAp", "1"));
        DeviceConfigCache.configModified.put(TYPE, true);
        connectAndOpenMain();

        assertFalse(awaitStored(150).contains(TYPE));
        assertFalse(DeviceConfigCache.configData.containsKey(TYPE));
    }

    /** The glasses report their general settings (an X3 Pro); then the user is on the main screen. */
    private void connectAndOpenMain() throws Exception {
        // blankj's SPUtils keeps one instance a name on the preferences of the application that first asked, perhaps an
        // earlier test's (the gallery settings load DeviceConfigCache): the app's store must reach this test's.
        Field spUtils = SPUtils.class.getDeclaredField("SP_UTILS_MAP");
        spUtils.setAccessible(true);
        ((Map<?, ?>) spUtils.get(null)).remove("sp_ab_config");
        GlassesStandIn glasses = new GlassesStandIn();
        glasses.deviceType = TYPE;
        GeneralSettingsRequest request = new Gson().fromJson(glasses.generalSettings(), GeneralSettingsRequest.class);
        request.setDevice(glasses.address);
        BleRequestPipeline.INSTANCE.push(request);
        for (int i = 0; i < 1500 && !TYPE.equals(GeneralSettingsRepository.INSTANCE.getGeneralSettings().getValue().getDeviceType()); i++) {
            shadowOf(Looper.getMainLooper()).idle(); // the pipeline hands the report on from the main thread
            Thread.sleep(20);
        }
        main = Robolectric.buildActivity(MainActivity.class).setup();
    }

    /** The stored config map once the type's config is in it, else after the given turns of 20 ms. */
    private static String awaitStored(int turns) throws InterruptedException {
        String stored = "{}";
        for (int i = 0; i < turns && !stored.contains(TYPE); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            stored = configPrefs().getString("config_data", "{}");
        }
        return stored;
    }

    private static SharedPreferences configPrefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("sp_ab_config", 0);
    }
}
