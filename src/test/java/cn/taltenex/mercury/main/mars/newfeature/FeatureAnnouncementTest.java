package cn.taltenex.mercury.main.mars.newfeature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import app.network2.ProductionEnvironment;
import backend.DictApiServer;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.main.MainActivity;
import cn.taltenex.mercury.main.MainShellTabsTest;
import org.junit.Test;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;

/**
 * A6: MyApplication's FeatureNotifier loads the "opening" feature list (FeatureApi, the Mars/Arapp_Opening
 * dictionary entry of the backend stand-in); MainActivity.onResume then opens FeatureActivity on the web page of
 * the feature listed for this app version, and shows it once only.
 */
public class FeatureAnnouncementTest {
    @Test
    public void showsTheNewFeaturePageOnce() {
        Result result = AppStartTest.runWithTheApp(Announcement.class);
        assertEquals(1, result.getRunCount());
        assertTrue("the feature announcement run failed", result.wasSuccessful());
    }

    @RunWith(RobolectricTestRunner.class)
    // A sandbox of its own: FeatureNotifier loads its list once, in a static made at the application's start.
    @Config(shadows = {AppStartTest.ShadowMMKV.class, MainShellTabsTest.ShadowColorStateListInflaterCompat.class},
            instrumentedPackages = {"backend.DictApiServer"})
    public static class Announcement {
        private static final String URL = "https://cdn.example.com/features/translate.html";

        @Test
        public void featurePage() throws Exception {
            DictApiServer.start(ProductionEnvironment.INSTANCE.mercuryBaseUrl);
            DictApiServer.reset();
            android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
            String version = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
            DictApiServer.putEntry("Mars", "Arapp_Opening", "Arapp_Opening",
                    "[{\"feature\":\"old\",\"version\":[\"0.9.1\"],\"url\":\"https://cdn.example.com/features/old.html\"},"
                            + "{\"feature\":\"translate\",\"version\":[\"" + version + "\"],\"url\":\"" + URL + "\"}]");

            ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
            ShadowApplication shadowApp = shadowOf(app);
            // The list arrives in the background; the page opens on a later return to the main screen.
            Intent opened = null;
            for (int i = 0; i < 1500 && opened == null; i++) {
                Thread.sleep(20);
                main.pause().resume();
                idle();
                opened = nextFeatureIntent(shadowApp);
            }
            assertNotNull("FeatureActivity opened", opened);
            assertEquals(URL, opened.getStringExtra("url"));
            assertEquals("translate", opened.getStringExtra("title"));

            ActivityController<FeatureActivity> page = Robolectric.buildActivity(FeatureActivity.class, opened).setup();
            assertEquals(URL, shadowOf(page.get().binding.webView).getLastLoadedUrl());
            page.pause().stop().destroy();

            main.pause().resume();
            idle();
            assertNull("shown once only", nextFeatureIntent(shadowApp));
            main.pause().stop().destroy();
        }

        private static Intent nextFeatureIntent(ShadowApplication shadowApp) {
            for (Intent next = shadowApp.getNextStartedActivity(); next != null; next = shadowApp.getNextStartedActivity()) {
                if (next.getComponent() != null && FeatureActivity.class.getName().equals(next.getComponent().getClassName())) {
                    return next;
                }
            }
            return null;
        }

        private static void idle() {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
