package cn.taltenex.mercury;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.SharedPreferences;
import app.glass.PrompterMessageRouter;
import app.history.TimerCrashHandler;
import app.history.TimerHolder;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import timber.log.Timber;

/**
 * A12 (crash and log capture): MyApplication's start plants FileTimberTree, so what the app logs lands in the
 * day's log file (logs/yyyy-MM-dd/default.log, under a session header), and installs TimerCrashHandler as the
 * process's crash handler, so a crash stops the running stopwatch and clears its saved run (unless the teleprompter's
 * timer is running).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {AppStartTest.ShadowMMKV.class, cn.taltenex.mercury.main.MainShellTabsTest.ShadowColorStateListInflaterCompat.class})
public class CrashAndLogCaptureTest {
    @BeforeClass
    public static void keyStore() {
        TestAndroidKeyStore.install();
    }

    @Test
    public void aLogLineOfTheAppIsWrittenToTheDaysLogFile() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String message = "link down " + UUID.randomUUID();
        Timber.tag("Net").e(message);

        File log = new File(app.getExternalFilesDir(null),
                "logs/" + new SimpleDateFormat("yyyy-MM-dd").format(new Date()) + "/default.log");
        String text = "";
        for (int i = 0; i < 1500 && !text.contains(message); i++) {
            Thread.sleep(20);
            text = log.exists() ? new String(Files.readAllBytes(log.toPath()), StandardCharsets.UTF_8) : "";
        }
        assertTrue(text, text.contains(" E/Net: " + message + "\n"));
        assertTrue("session header", text.contains("版本名称:"));
    }

    @Test
    public void aCrashStopsTheRunningStopwatchAndClearsItsSavedRun() throws Exception {
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        assertTrue(String.valueOf(handler), handler instanceof TimerCrashHandler);
        TimerHolder.getTimerManager().start();
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("timer_prefs", 0);
        assertTrue(prefs.getBoolean("is_running", false));

        crash();

        assertFalse(TimerHolder.getTimerManager().running);
        assertFalse(prefs.getBoolean("is_running", true));
        assertEquals(0L, prefs.getLong("start_time", -1));
    }

    /** While the teleprompter's timer runs on the glasses, a crash leaves the stopwatch running. */
    @Test
    public void aCrashDuringATeleprompterTimerKeepsTheStopwatch() throws Exception {
        PrompterMessageRouter.setTimerRunning(true);
        try {
            TimerHolder.getTimerManager().start();
            crash();
            assertTrue(TimerHolder.getTimerManager().running);
            assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("timer_prefs", 0).getBoolean("is_running", false));
        } finally {
            PrompterMessageRouter.setTimerRunning(false);
            TimerHolder.getTimerManager().reset();
        }
    }

    /** A thread of the app dies of an uncaught exception; the JVM hands it to the process's handler. */
    private static void crash() throws InterruptedException {
        Thread crashing = new Thread(() -> {
            throw new IllegalStateException("crash");
        });
        crashing.start();
        crashing.join();
    }
}
