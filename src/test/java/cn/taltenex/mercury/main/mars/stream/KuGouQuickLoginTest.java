package cn.taltenex.mercury.main.mars.stream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import app.glasses.settings.GlassesLink;
import app.mars.glasses.StreamMusicFlows;
import app.network2.EnvironmentConfig;
import app.prefs.PrefsStore;
import backend.KuGouOpenApiServer;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.ScreenViews;
import cn.taltenex.mercury.PagTestRunner;
import cn.taltenex.mercury.TestAndroidKeyStore;
import cn.taltenex.mercury.connectivity.device.data.Device;
import cn.taltenex.mercury.main.GlassesHome;
import cn.taltenex.mercury.main.MainShellTabsTest;
import com.google.gson.JsonObject;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * N1 (link the music account by the music app's quick login): from the Mars glasses' home the user opens the music
 * login (KuGouLoginActivity, openMusicLogin); there quick login
 * opens the installed KuGou app; its answer comes back to KuGouLoginCallBackActivity (path /kugoulogin), whose token
 * exchange (open-platform stand-in) ends in the music auth sent to the glasses (ble.response.stream_music_auth).
 */
@RunWith(PagTestRunner.class)
@Config(shadows = {AppStartTest.ShadowMMKV.class, MainShellTabsTest.ShadowColorStateListInflaterCompat.class})
public class KuGouQuickLoginTest {
    @BeforeClass
    public static void keyStore() {
        TestAndroidKeyStore.install();
    }

    @After
    public void tearDown() {
        KuGouOpenApiServer.reset();
        StreamMusicFlows.authTimeout.cancel();
        // The linked account lives in the music flows for the rest of the JVM; the SDK keeps the screen's callback.
        StreamMusicFlows.userIdState.i("");
        StreamMusicFlows.userTokenState.j(null, "");
        StreamMusicFlows.userNameState.j(null, "");
        xc.a_2.k().g = null;
        PrefsStore.getPrefs().edit().remove("kugou_device_id").commit();
    }

    @Test
    public void theMusicAppsAnswerLinksTheAccountOnTheGlasses() throws Exception {
        KuGouOpenApiServer.start(EnvironmentConfig.backend());
        KuGouOpenApiServer.setAccount("open-7", "tok-7", 4242L);
        installKuGouApp();
        try (GlassesHome home = new GlassesHome(Device.Type.Mars.INSTANCE)) {
            GlassesLink link = home.link;
            ActivityController<KuGouLoginActivity> screen = openMusicLogin(home);
            ScreenViews.tap((View) screen.get().binding.primaryAction);
            Intent opened = shadowOf(screen.get()).getNextStartedActivity();
            assertEquals("kugou://start.quicklogin", opened.getDataString());

            // The KuGou app answers through the app's deep link with its encrypted grant (p) and user (q).
            String params = Base64.encodeToString("{\"p\":\"enc-1\",\"q\":\"cp-1\"}".getBytes(), Base64.NO_WRAP);
            Intent answer = new Intent(Intent.ACTION_VIEW, Uri.parse("https://kugou.example/kugoulogin")).putExtra("params", params);
            Robolectric.buildActivity(KuGouLoginCallBackActivity.class, answer).create();
            GlassesLink.waitFor(() -> link.sent("ble.response.stream_music_auth", "tok-7"));

            assertTrue(link.sent("ble.response.stream_music_auth", "open-7", "4242"));
            JsonObject request = KuGouOpenApiServer.lastRequest();
            assertEquals("enc-1", request.get("encrypt").getAsString());
            assertEquals("cp-1", request.get("cpuser").getAsString());
            assertEquals(View.VISIBLE, ((View) screen.get().binding.waitingPanel).getVisibility());
        }
    }

    /**
     * Taps the music row of the Mars home twice: the first tap has the glasses (activated with the music service)
     * report their music device id, the next opens the music login.
     */
    static ActivityController<KuGouLoginActivity> openMusicLogin(GlassesHome home) throws InterruptedException {
        synchronized (home.link.glasses) {
            home.link.glasses.settings.put("stream_device_info", "{\"deviceId\":\"dev-9\",\"deviceIp\":\"\",\"errorCode\":0,\"msg\":\"\"}");
        }
        home.tap("酷狗音乐");
        GlassesLink.waitFor(() -> "dev-9".equals(PrefsStore.getPrefs().getString("kugou_device_id", "")));
        return home.tap("酷狗音乐", KuGouLoginActivity.class);
    }

    /** A KuGou app new enough for quick login (quick_login_version 3) that answers with the grant and user. */
    private static void installKuGouApp() {
        PackageInfo kugou = new PackageInfo();
        kugou.packageName = "com.kugou.android";
        kugou.applicationInfo = new android.content.pm.ApplicationInfo();
        kugou.applicationInfo.packageName = "com.kugou.android";
        kugou.applicationInfo.metaData = new Bundle();
        kugou.applicationInfo.metaData.putInt("quick_login_version", 3);
        kugou.applicationInfo.metaData.putInt("new_quick_login_version", 1);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(kugou);
    }
}
