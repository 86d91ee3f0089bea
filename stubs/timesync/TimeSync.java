// Stand-in for androidx.media3.exoplayer.util.SntpClient (media3) under an invented name: whether the NTP
// offset is known, and the offset from elapsedRealtime to server time in ms, both guarded by LOCK.
package timesync;

public final class TimeSync {
    public static final Object LOCK = new Object();
    public static boolean initialized;
    public static long offset;

    private TimeSync() {
    }
}
