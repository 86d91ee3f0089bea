/*
 * Tracks elapsed time across process restarts by keeping the start time, paused time and running
 * flag in the "timer_prefs" SharedPreferences. The constructor restores those values and, if the
 * timer was running, restarts a one-second tick task; otherwise it publishes any paused amount to
 * the time flow. start and reset change the fields and then call saveState so memory and storage
 * stay in step, and each tick task is handed this object.
 */
package app.history;

import Be.C0_2;
import Be.H_2;
import Be.J0_2;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

import java.util.Timer;

import timer.TimerTickTask;

public final class ElapsedTimer {

    public final SharedPreferences prefs;
    public final J0_2 timeFlow;
    public final C0_2 stateFlow;
    public long startTime;
    public long pausedTime = 0L;
    public boolean running = false;
    public Timer timer;


    public ElapsedTimer(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("timer_prefs", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        this.prefs = sharedPreferences;
        this.timeFlow = H_2.b(1, 0, null, 6);
        this.stateFlow = new C0_2(timeFlow);
        this.startTime = sharedPreferences.getLong("start_time", 0L);
        this.pausedTime = sharedPreferences.getLong("paused_time", 0L);
        boolean isRunning = sharedPreferences.getBoolean("is_running", false);
        this.running = isRunning;
        // Ticking resumes at once (delay 0) on a non-daemon Timer; startTime keeps its stored
        // value, so elapsed time continues from the original start.
        if (isRunning) {
            Timer newTimer = new Timer(false);
            newTimer.schedule(new TimerTickTask(this, 3), 0L, 1000L);
            this.timer = newTimer;
        } else if (pausedTime > 0) {
            timeFlow.b(pausedTime);
        }
    }

    public final void reset() {
        Timer currentTimer = this.timer;
        if (currentTimer != null) {
            currentTimer.cancel();
        }
        this.running = false;
        this.startTime = 0L;
        this.pausedTime = 0L;
        this.timeFlow.b(0L);
        saveState();
    }

    public final void saveState() {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong("start_time", startTime);
        editor.putLong("paused_time", pausedTime);
        editor.putBoolean("is_running", running);
        editor.apply();
    }

    public final void start() {
        if (!running) {
            // Resuming moves the start back by the paused amount: paused 5000 ms at now 100000
            // gives start 95000, so elapsed time picks up at 5 s.
            if (pausedTime == 0L) {
                startTime = System.currentTimeMillis();
            } else {
                startTime = System.currentTimeMillis() - pausedTime;
            }
            running = true;
            saveState();
            // A new Timer is made on each start, since a cancelled Timer cannot be scheduled
            // again.
            Timer newTimer = new Timer(false);
            newTimer.schedule(new TimerTickTask(this, 3), 0L, 1000L);
            this.timer = newTimer;
        }

    }

}
