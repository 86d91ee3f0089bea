package cn.taltenex.mercury.zalvalix.ui.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import app.glasses.settings.GlassesLink;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.PagTestRunner;
import cn.taltenex.mercury.ScreenViews;
import cn.taltenex.mercury.main.MainActivity;
import cn.taltenex.mercury.main.MainShellTabsTest;
import cn.taltenex.mercury.zalvalix.ui.customize.AdvancedSliderView;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * L4 (the phone as the prompter's remote): while the glasses hold the script they were sent (they reported it
 * transferred), the AI hub's teleprompter entry opens RemoteControlActivity, which hands the glasses the phone's touch
 * control (brt t=1, then t=100); a finger's tap on its touch area (the pad between the clock and the slider)
 * reaches the glasses as down and up (brt t=5 and t=6, the screen position scaled by 1.71), a swipe on it as down, moves
 * (t=7) and up; tapping exit closes the screen, which hands it back (brt t=2).
 */
public class RemoteControlTest {
    /**
     * A finger put down on view's window at (x, fromY), moved up or down in steps of 30 ms to toY and lifted there (the
     * remote sends the glasses a move at most every 30 ms of the wall clock).
     */
    static void swipe(View view, float x, float fromY, float toY) throws InterruptedException {
        View window = view.getRootView();
        long down = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, fromY, 0));
        for (int i = 1; i <= 5; i++) {
            ShadowLooper.idleMainLooper(30, TimeUnit.MILLISECONDS);
            Thread.sleep(30);
            window.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x,
                    i == 5 ? toY : fromY + (toY - fromY) * i / 5, 0));
        }
        window.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, toY, 0));
        ScreenViews.idle();
    }

    @Test
    public void theRemoteTakesTheGlassesTouchAndGivesItBackOnExit() throws Exception {
        Result result = AppStartTest.runWithTheApp(Remote.class);
        assertTrue("the remote run failed: " + result.getFailures(), result.wasSuccessful() && result.getRunCount() == 1);
    }

    @Test
    public void draggingTheSliderTicksUnderTheFinger() throws Exception {
        Result result = AppStartTest.runWithTheApp(Slider.class);
        assertTrue("the slider run failed: " + result.getFailures(), result.wasSuccessful() && result.getRunCount() == 1);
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

                // the pad fills the room between the clock and the slider
                View pad = screen.get().binding.vRoot;
                assertTrue("the pad has no room: " + pad.getWidth() + " x " + pad.getHeight() + " px", pad.getWidth() > 0
                        && pad.getHeight() > 0 && pad.getTop() >= screen.get().binding.tvClockTime.getBottom()
                        && pad.getBottom() <= screen.get().binding.sbMonitoringStatus.getTop());
                int[] at = new int[2];
                pad.getLocationInWindow(at);
                float x = at[0] + pad.getWidth() / 2f;
                float y = at[1] + pad.getHeight() / 2f;
                ScreenViews.tap(pad);
                GlassesLink.waitFor(() -> link.sent("\"uri\":\"brt\"", "\"t\":6,"));
                assertTrue("no touch down", link.sent("\"uri\":\"brt\"", "\"t\":5,", "\"x\":" + x * 1.71f, "\"y\":" + y * 1.71f));
                assertTrue("no touch up", link.sent("\"uri\":\"brt\"", "\"t\":6,", "\"x\":" + x * 1.71f, "\"y\":" + y * 1.71f));

                // a swipe up the pad: down, moves on the way, up where the finger lifts
                swipe(pad, x, y, y - pad.getHeight() / 4f);
                String end = "\"y\":" + (y - pad.getHeight() / 4f) * 1.71f;
                GlassesLink.waitFor(() -> link.sent("\"uri\":\"brt\"", "\"t\":6,", end));
                assertTrue("no move to the swipe's end", link.sent("\"uri\":\"brt\"", "\"t\":7,", end));
                assertTrue("no lift at the swipe's end", link.sent("\"uri\":\"brt\"", "\"t\":6,", end));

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

    /**
     * A finger put on the slider's thumb and dragged right moves the value with it, and the screen ticks under the
     * finger as the value changes (its value listener stops the last tick and starts the next).
     */
    @RunWith(PagTestRunner.class)
    @Config(shadows = {AppStartTest.ShadowMMKV.class, MainShellTabsTest.ShadowColorStateListInflaterCompat.class},
            instrumentedPackages = {"cn.taltenex.mercury.zalvalix.ui.activity.RemoteControlTest"})
    public static class Slider {
        @Test
        public void run() throws Exception {
            ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
            GlassesLink link = new GlassesLink();
            try {
                link.push("{\"uri\":\"ble.response.prompter_message\",\"payload\":{\"cmd\":\"transferFile\",\"data\":\"Talk\"}}");
                ActivityController<RemoteControlActivity> screen =
                        ScriptHistoryTest.openFromHub(main, link, RemoteControlActivity.class);
                AdvancedSliderView slider = screen.get().binding.sbMonitoringStatus;
                Vibrator vibrator = screen.get().getSystemService(Vibrator.class);
                assertFalse("a tick before the drag", shadowOf(vibrator).isCancelled());
                float before = slider.value;

                int[] at = new int[2];
                slider.getLocationInWindow(at);
                float x = at[0] + slider.thumbX;
                float y = at[1] + slider.getHeight() / 2f;
                View window = slider.getRootView();
                long down = SystemClock.uptimeMillis();
                window.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
                window.dispatchTouchEvent(MotionEvent.obtain(down, down + 30, MotionEvent.ACTION_MOVE, x + slider.getWidth() / 4f, y, 0));
                window.dispatchTouchEvent(MotionEvent.obtain(down, down + 60, MotionEvent.ACTION_UP, x + slider.getWidth() / 4f, y, 0));
                ScreenViews.idle();

                assertTrue("the value did not follow the finger: " + before + " -> " + slider.value, slider.value > before);
                assertTrue("no tick under the finger", shadowOf(vibrator).isCancelled());
                GlassesLink.finish(screen);
            } finally {
                ScriptHistoryTest.close(main);
                link.close();
            }
        }
    }
}
