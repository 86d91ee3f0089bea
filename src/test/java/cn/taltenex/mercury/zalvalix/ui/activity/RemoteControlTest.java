package cn.taltenex.mercury.zalvalix.ui.activity;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import app.glasses.settings.GlassesLink;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.TestAndroidKeyStore;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * L4 (the phone as the prompter's remote): opening RemoteControlActivity hands the glasses the phone's touch
 * control (brt t=1, then t=100); a touch on its touch area reaches the glasses as down and up (brt t=5 and t=6, the
 * screen position scaled by 1.71); tapping exit closes the screen, which hands it back (brt t=2).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppStartTest.ShadowMMKV.class)
public class RemoteControlTest {
    @BeforeClass
    public static void keyStore() {
        TestAndroidKeyStore.install();
    }

    @Test
    public void theRemoteTakesTheGlassesTouchAndGivesItBackOnExit() throws Exception {
        try (GlassesLink link = new GlassesLink()) {
            Intent open = new Intent(RuntimeEnvironment.getApplication(), RemoteControlActivity.class)
                    .putExtra("isCountdown", false);
            ActivityController<RemoteControlActivity> screen = Robolectric.buildActivity(RemoteControlActivity.class, open).setup();
            assertTrue("no touch hand-over", link.sent("\"uri\":\"brt\"", "\"t\":1,"));
            assertTrue(link.sent("\"uri\":\"brt\"", "\"t\":100"));

            View area = screen.get().binding.vRoot;
            long now = SystemClock.uptimeMillis();
            area.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100f, 200f, 0));
            area.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 100f, 200f, 0));
            GlassesLink.waitFor(() -> link.sent("\"uri\":\"brt\"", "\"t\":6,"));
            assertTrue("no touch down", link.sent("\"uri\":\"brt\"", "\"t\":5,", "\"x\":171.0"));
            assertTrue("no touch up", link.sent("\"uri\":\"brt\"", "\"t\":6,"));

            screen.get().binding.ivExitButton.performClick();
            assertTrue("exit did not close the remote", screen.get().isFinishing());
            GlassesLink.finish(screen);
            assertTrue("no touch hand-back", link.sent("\"uri\":\"brt\"", "\"t\":2,"));
        }
    }
}
