package cn.taltenex.mercury.zalvalix.ui.activity;

import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import app.glasses.settings.GlassesLink;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.PagTestRunner;
import cn.taltenex.mercury.main.MainActivity;
import cn.taltenex.mercury.main.MainShellTabsTest;
import org.junit.Test;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * L4 (the phone as the prompter's remote): while the glasses hold the script they were sent (they reported it
 * transferred), the AI hub's teleprompter entry opens RemoteControlActivity, which hands the glasses the phone's touch
 * control (brt t=1, then t=100); a touch on its touch area reaches the glasses as down and up (brt t=5 and t=6, the
 * screen position scaled by 1.71); tapping exit closes the screen, which hands it back (brt t=2).
 */
public class RemoteControlTest {
    @Test
    public void theRemoteTakesTheGlassesTouchAndGivesItBackOnExit() throws Exception {
        Result result = AppStartTest.runWithTheApp(Remote.class);
        assertTrue("the remote run failed: " + result.getFailures(), result.wasSuccessful() && result.getRunCount() == 1);
    }

    @RunWith(PagTestRunner.class)
    @Config(shadows = {AppStartTest.ShadowMMKV.class, MainShellTabsTest.ShadowColorStateListInflaterCompat.class},
            instrumentedPackages = {"cn.taltenex.mercury.zalvalix.ui.activity.RemoteControlTest"})
    public static class Remote {
        @Test
        public void run() throws Exception {
            ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
            GlassesLink link = new GlassesLink();
            try {
                link.push("{\"uri\":\"ble.response.prompter_message\",\"payload\":{\"cmd\":\"transferFile\",\"data\":\"Talk\"}}");
                ActivityController<RemoteControlActivity> screen =
                        ScriptHistoryTest.openFromHub(main, link, RemoteControlActivity.class);
                assertTrue("no touch hand-over", link.sent("\"uri\":\"brt\"", "\"t\":1,"));
                assertTrue(link.sent("\"uri\":\"brt\"", "\"t\":100"));

                View area = screen.get().binding.vRoot;
                long now = SystemClock.uptimeMillis();
                area.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100f, 200f, 0));
                area.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 100f, 200f, 0));
                GlassesLink.waitFor(() -> link.sent("\"uri\":\"brt\"", "\"t\":6,"));
                assertTrue("no touch down", link.sent("\"uri\":\"brt\"", "\"t\":5,", "\"x\":171.0"));
                assertTrue("no touch up", link.sent("\"uri\":\"brt\"", "\"t\":6,"));

                GlassesLink.tap(screen.get().binding.ivExitButton);
                assertTrue("exit did not close the remote", screen.get().isFinishing());
                GlassesLink.finish(screen);
                assertTrue("no touch hand-back", link.sent("\"uri\":\"brt\"", "\"t\":2,"));
            } finally {
                ScriptHistoryTest.close(main);
                // Unpaired above while the glasses still answer: closed first, they would leave the app waiting out their confirmation.
                link.close();
            }
        }
    }
}
