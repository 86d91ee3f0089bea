/*
 * Static holder for the process-wide ElapsedTimer, the application context and a counter of live
 * activities. getTimerManager throws IllegalStateException while timerManager is still null.
 */
package app.history;

import android.content.Context;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class TimerHolder {
	
	public static final AtomicInteger activeActivityCount = new AtomicInteger(0);
	public static ElapsedTimer timerManager;
	public static Context appContext;

	public static final ElapsedTimer getTimerManager() {
		ElapsedTimer elapsedTimer = timerManager;
		if (elapsedTimer != null) {
			return elapsedTimer;
		}
		throw new IllegalStateException("TimerManager must be initialized first");
	}
}
