// Stand-in for Compose ui's VelocityTrackerKt.addPointerInputChange under a minified name (plain stand-in
// runtime): a(tracker, change) adds the change's position (b1.p_2.c) to the tracker. The stand-in
// change keeps no time of its own, so the sample is stamped with the current uptime.
package app.misc2;

public final class K3_2 {
    private K3_2() {
    }

    public static void a(c1.e_2 tracker, b1.p_2 change) {
        tracker.a(android.os.SystemClock.uptimeMillis(), change.c);
    }
}
