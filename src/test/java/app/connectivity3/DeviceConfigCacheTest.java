package app.connectivity3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A13/H9: the per-device feature config. Turning hotspot transfer on for a device type stores it in
 * the config cache and in "sp_ab_config"/"config_data"; the X2 family never uses the hotspot.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DeviceConfigCacheTest {
    @Before
    public void setUp() {
        Utils.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void switchingHotspotOnIsStoredPerDeviceType() throws Exception {
        new ApConfigSaver("X3PRO", true).save();

        assertTrue(DeviceConfigCache.isApEnabled("X3PRO"));
        assertFalse(DeviceConfigCache.isApEnabled("MARS"));
        JSONObject stored = new JSONObject(SPUtils.getInstance("sp_ab_config").getString("config_data", "{}"));
        assertEquals("1", new JSONObject(stored.getString("X3PRO")).getJSONObject("feature_flags").getString("isEnableAp"));

        new ApConfigSaver("X3PRO", false).save();
        assertFalse(DeviceConfigCache.isApEnabled("X3PRO"));
    }

    @Test
    public void x2DevicesNeverUseTheHotspot() {
        new ApConfigSaver("X2", true).save();
        new ApConfigSaver("ARGT78", true).save();

        assertFalse(DeviceConfigCache.isApEnabled("X2"));
        assertFalse(DeviceConfigCache.isApEnabled("argt78"));
    }
}
