/*
 * Measures the time between start and end on the monotonic elapsed-realtime clock, with all state
 * access synchronized on the instance.
 */
package com.taltenex.analytics

import android.os.SystemClock

class AnalyticsTrace {
    private var running = false
    private var timeStarted = 0L

    @Synchronized
    fun start() {
        // A second start while running is ignored, so the first start time is kept.
        if (running) return
        timeStarted = SystemClock.elapsedRealtime()
        running = true
    }

    fun end(usingSeconds: Boolean = true): Long {
        synchronized(this) {
            // Returns -1 without a prior start; integer division truncates, so 2500 ms gives 2
            // seconds.
            if (!running) return -1
            running = false
            return (SystemClock.elapsedRealtime() - timeStarted) / (if (usingSeconds) 1000 else 1)
        }
    }

    @Synchronized
    fun isRunning() = running
}
