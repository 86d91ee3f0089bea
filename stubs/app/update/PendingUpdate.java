// Stand-in for media3's MediaMetricsListener.PendingFormatUpdate (media3) under an invented name: format =
// the new format, flag = the selection reason, sessionId = the playback session it belongs to.
package app.update;

public final class PendingUpdate {
    public final Object format;
    public final int flag;
    public final String sessionId;

    public PendingUpdate(Object format, int flag, String sessionId) {
        this.format = format;
        this.flag = flag;
        this.sessionId = sessionId;
    }
}
