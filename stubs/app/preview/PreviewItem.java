// Stand-in for androidx.media3.exoplayer.ExoPlayerImpl (media3) as the metrics listener reads it, under an
// invented name: the current tracks, the playback state (1 idle, 2 buffering, 3 ready, 4 ended) and the
// playback info (current source, pending operations).
package app.preview;

public class PreviewItem implements app.player.PlayerContext {
    /** PlaybackInfo: the period being played, and the count of operations not yet applied. */
    public static final class PlaybackInfo {
        public Object currentSource;
        public int pendingCount;
    }

    public final PlaybackInfo playbackInfo = new PlaybackInfo();
    public final app.player.TrackSelectionState trackSelection = new app.player.TrackSelectionState();
    public int playbackState = 1;
    public boolean playWhenReady;
    public int refreshCount;

    public app.player.TrackSelectionState getTrackSelection() {
        return trackSelection;
    }

    public int getPlaybackState() {
        return playbackState;
    }

    /** verifyApplicationThread: the state is read on the playback thread's latest values. */
    public void refreshState() {
        refreshCount++;
    }

    /** getPlayWhenReady while an operation is still pending. */
    public boolean hasPendingBuffers() {
        return playWhenReady;
    }
}
