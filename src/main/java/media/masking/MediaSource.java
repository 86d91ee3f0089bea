package media.masking;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.upstream.Allocator;

/**
 * A source of media periods. prepareSource hands each new timeline to the caller; createPeriod and
 * releasePeriod manage the periods of that timeline.
 */
public interface MediaSource {
    /** MediaSourceCaller: told each time the source's timeline changes. */
    interface Caller {
        void onSourceInfoRefreshed(MediaSource source, Timeline timeline);
    }

    void prepareSource(Caller caller);

    void releaseSource(Caller caller);

    MediaItem getMediaItem();

    default Timeline getInitialTimeline() {
        return null;
    }

    default boolean supportsDeferredRefresh() {
        return false;
    }

    default void updateTimeline(MediaItem mediaItem) {
    }

    void maybeThrowSourceInfoRefreshError();

    MediaPeriod createPeriod(MediaPeriodId id, Allocator allocator, long startPositionUs);

    void releasePeriod(MediaPeriod mediaPeriod);
}
