package app.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.SharedPreferences;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A12 (start chain step 11): the stopwatch the crash handler guards keeps its run in "timer_prefs", so a timer
 * that was running when the process died resumes from its saved start and ticks again; reset clears it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ElapsedTimerTest {
    @Test
    public void aRunningTimerResumesAfterARestartAndResetClearsIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ElapsedTimer before = new ElapsedTimer(app);
        before.start();
        long startTime = before.startTime;
        // The process dies: its timer thread stops, the saved state stays.
        before.timer.cancel();

        ElapsedTimer after = new ElapsedTimer(app);
        assertTrue(after.running);
        assertEquals(startTime, after.startTime);
        List<?> ticks = after.timeFlow.getReplayCache();
        for (int i = 0; i < 300 && ticks.isEmpty(); i++) {
            Thread.sleep(100);
            ticks = after.timeFlow.getReplayCache();
        }
        long elapsed = ((Number) ticks.get(0)).longValue();
        assertTrue("elapsed " + elapsed, elapsed >= 0 && elapsed < 60_000);

        after.reset();
        SharedPreferences prefs = app.getSharedPreferences("timer_prefs", 0);
        assertFalse(prefs.getBoolean("is_running", true));
        assertEquals(0L, prefs.getLong("start_time", -1));
    }
}
