package app.mars.glasses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import app.prefs.PrefsStore;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.PagTestRunner;
import cn.taltenex.mercury.TestAndroidKeyStore;
import cn.taltenex.mercury.connectivity.device.data.Device;
import cn.taltenex.mercury.main.GlassesHome;
import cn.taltenex.mercury.main.MainShellTabsTest;
import cn.taltenex.mercury.main.mars.stream.KuGouLoginActivity;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import standin.glasses.GlassesStandIn;

/**
 * N4 (expired music authorisation): with the Mars home shown (it has the music flows, StreamMusicFlows, follow the
 * glasses), a ble.request.stream_music_auth from the glasses with their device id marks the music login as expired
 * (MusicAuthHandler): device id stored, status off, token-expired flag on. The music row then opens the music login,
 * which shows the expiry once and clears the flag. A request without data changes nothing.
 */
@RunWith(PagTestRunner.class)
@Config(shadows = {AppStartTest.ShadowMMKV.class, MainShellTabsTest.ShadowColorStateListInflaterCompat.class})
public class MusicAuthExpiryTest {
    private static final String[] KEYS = {"kugou_device_id", "kugou_status", "kugou_token_expired"};

    @BeforeClass
    public static void keyStore() {
        TestAndroidKeyStore.install();
    }

    @After
    public void clear() {
        SharedPreferences.Editor editor = PrefsStore.getPrefs().edit();
        for (String key : KEYS) editor.remove(key);
        editor.commit();
    }

    @Test
    public void anExpiryFromTheGlassesAsksForANewLogin() throws Exception {
        SharedPreferences prefs = PrefsStore.getPrefs();
        try (GlassesHome home = new GlassesHome(Device.Type.Mars.INSTANCE)) {
            prefs.edit().putString("kugou_device_id", "dev-9").putBoolean("kugou_status", true).commit();

            // The music flows subscribe in the background: the request is repeated each half second until it is taken.
            for (int i = 0; i < 1500 && !prefs.getBoolean("kugou_token_expired", false); i++) {
                if (i % 25 == 0) home.link.push(GlassesStandIn.request("stream_music_auth", "expired", "dev-42"));
                idle(20);
            }
            assertTrue(prefs.getBoolean("kugou_token_expired", false));
            assertFalse(prefs.getBoolean("kugou_status", true));
            assertEquals("dev-42", prefs.getString("kugou_device_id", null));
            assertEquals(Boolean.FALSE, StreamMusicFlows.authRequired.getValue());

            home.tap("酷狗音乐", KuGouLoginActivity.class);
            assertFalse("the login shows the expiry once", prefs.getBoolean("kugou_token_expired", true));
        }
    }

    @Test
    public void aRequestWithoutDataLeavesTheLoginAlone() throws Exception {
        SharedPreferences prefs = PrefsStore.getPrefs();
        try (GlassesHome home = new GlassesHome(Device.Type.Mars.INSTANCE)) {
            prefs.edit().putBoolean("kugou_status", true).putBoolean("kugou_token_expired", false).commit();
            idle(300);
            home.link.push(GlassesStandIn.request("stream_music_auth", "expired", ""));
            idle(300);
            assertTrue(prefs.getBoolean("kugou_status", false));
            assertFalse(prefs.getBoolean("kugou_token_expired", true));
            assertEquals(null, prefs.getString("kugou_device_id", null));
        }
    }

    /** Runs the main thread's queue (the app's main-dispatcher work) for about ms milliseconds. */
    private static void idle(int ms) throws InterruptedException {
        for (int t = 0; t < ms; t += 10) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
    }
}
