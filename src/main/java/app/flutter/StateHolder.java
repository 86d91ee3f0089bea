package app.flutter;

import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;

import app.player.Item;
import app.player.PeriodId;
import app.preview.PlaybackException;
import app.update.PendingUpdate;
import media.masking.MediaPeriodId;

/**
 * Playback metrics of one player: the session manager, the platform metrics builder of the active
 * session, the formats and states reported so far and the reporter the platform events go to.
 */
public class StateHolder {
    /** The platform PlaybackSession's report calls. */
    public interface Reporter {
        void reportPlaybackErrorEvent(PlaybackErrorEvent event);

        void reportNetworkEvent(NetworkEvent event);

        void reportPlaybackStateEvent(PlaybackStateEvent event);

        void reportTrackChangeEvent(TrackChangeEvent event);
    }

    public final ItemBucket bucket = new ItemBucket();
    public final Object playerId;
    public final Reporter reporter;
    public final long startTimeMs;
    public int sessionType;
    public Object metricsBuilder;
    public int rebufferCount;
    public PlaybackException pendingError;
    public int stateCode;
    public boolean dirty;
    public Item videoFormat;
    public Item audioFormat;
    public Item textFormat;
    public PendingUpdate pendingVideo;
    public PendingUpdate pendingAudio;
    public PendingUpdate pendingText;
    public int networkType;
    public boolean sourceReady;
    public boolean buffering;
    public int playbackState;
    public PeriodId reportedPeriod;
    public MediaPeriodId reportedPeriodId;

    public StateHolder(Object context, Reporter reporter, long startTimeMs) {
        this.playerId = context;
        this.reporter = reporter;
        this.startTimeMs = startTimeMs;
        this.bucket.owner = this;
    }

    /** maybeUpdateTimelineMetadata: the period now played. */
    public void reportPeriod(PeriodId timeline, MediaPeriodId mediaPeriodId) {
        this.reportedPeriod = timeline;
        this.reportedPeriodId = mediaPeriodId;
    }

    /** canReportPendingFormatUpdate: the update belongs to the active session. */
    public boolean isPending(PendingUpdate update) {
        return update != null && update.sessionId.equals(bucket.activeId);
    }

    /** maybeUpdateTrackFormat: a track change event of the type (0 audio, 1 video, 2 text). */
    public void reportFormat(int type, long elapsedRealtime, Item format, int reason) {
        TrackChangeEvent.Builder builder = new TrackChangeEvent.Builder(type)
                .setTimeSinceCreatedMillis(elapsedRealtime - startTimeMs);
        if (format != null) {
            builder.setTrackState(TrackChangeEvent.TRACK_STATE_ON).setTrackChangeReason(reason);
            if (format.width != -1) {
                builder.setWidth(format.width);
            }
            if (format.height != -1) {
                builder.setHeight(format.height);
            }
        } else {
            builder.setTrackState(TrackChangeEvent.TRACK_STATE_OFF);
        }
        dirty = true;
        reporter.reportTrackChangeEvent(builder.build());
    }

    /** onSessionFinished: the session's metrics are done. */
    public void notifyChange(StateSnapshot snapshot, String sessionKey) {
        dirty = true;
        if (sessionKey.equals(bucket.activeId)) {
            metricsBuilder = null;
        }
    }
}
