package app.mars.glasses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import app.prefs.PrefsStore;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.TestAndroidKeyStore;
import cn.taltenex.mercury.connectivity.BleRequest;
import cn.taltenex.mercury.connectivity.BleRequestPipeline;
import cn.taltenex.mercury.connectivity.MessageKt;
import com.google.gson.Gson;
import kotlin.jvm.JvmClassMappingKt;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import standin.glasses.GlassesStandIn;

/**
 * N4 (expired music authorisation): once the Mars home has the music flows (StreamMusicFlows), a
 * ble.request.stream_music_auth from the glasses with their device id marks the music login as expired
 * (MusicAuthHandler): device id stored, status off, token-expired flag on, which the music login screen reads.
 * A request without data changes nothing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppStartTest.ShadowMMKV.class)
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
        SharedPreferences prefs = start();
        prefs.edit().putBoolean("kugou_status", true).commit();

        // The music flows subscribe in the background: the request is repeated each half second until it is taken.
        for (int i = 0; i < 1500 && !prefs.getBoolean("kugou_token_expired", false); i++) {
            if (i % 25 == 0) push(GlassesStandIn.request("stream_music_auth", "expired", "dev-42"));
            idle(20);
        }

        assertTrue(prefs.getBoolean("kugou_token_expired", false));
        assertFalse(prefs.getBoolean("kugou_status", true));
        assertEquals("dev-42", prefs.getString("kugou_device_id", null));
        assertEquals(Boolean.FALSE, StreamMusicFlows.authRequired.getValue());
    }

    @Test
    public void aRequestWithoutDataLeavesTheLoginAlone() throws Exception {
        SharedPreferences prefs = start();
        prefs.edit().putBoolean("kugou_status", true).putBoolean("kugou_token_expired", false).commit();

        push(GlassesStandIn.request("stream_music_auth", "expired", ""));
        idle(300);
        assertTrue(prefs.getBoolean("kugou_status", false));
        assertFalse(prefs.getBoolean("kugou_token_expired", true));
        assertEquals(null, prefs.getString("kugou_device_id", null));
    }

    /** The app's music flows subscribe to the glasses' requests as the Mars home first reads them. */
    private static SharedPreferences start() throws InterruptedException {
        RuntimeEnvironment.getApplication();
        StreamMusicFlows.authRequired.getValue();
        idle(300);
        return PrefsStore.getPrefs();
    }

    /** Runs the main thread's queue (the app's main-dispatcher work) for about ms milliseconds. */
    private static void idle(int ms) throws InterruptedException {
        for (int t = 0; t < ms; t += 10) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
    }

    /** Reads a message off the link as BleClient does and publishes it. */
    private static void push(String json) {
        String uri = com.google.gson.JsonParser.parseString(json).getAsJsonObject().get("uri").getAsString();
        BleRequest request = (BleRequest) new Gson().fromJson(json, JvmClassMappingKt.getJavaClass(MessageKt.getREQUEST_MAP().get(uri)));
        request.setDevice("00:11:22:33:44:55");
        BleRequestPipeline.INSTANCE.push(request);
    }
}
