package media.masking;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.upstream.Allocator;

import java.util.ArrayList;

/**
 * A source that wraps one child source. scheduleSourceRefresh prepares the child, whose timelines
 * arrive in onSourceTimelineChanged; refreshSourceInfo publishes this source's own timeline to its
 * callers. Everything else is handed on to the child.
 */
public abstract class ForwardingMediaSource implements MediaSource {
    public final MediaSource mediaSource;
    public final ArrayList<Caller> callers = new ArrayList<>();
    public Timeline timeline;
    private final Caller childCaller = (source, newTimeline) -> onSourceTimelineChanged(newTimeline);
    private boolean childPrepared;

    public ForwardingMediaSource(MediaSource mediaSource) {
        this.mediaSource = mediaSource;
    }

    @Override
    public void prepareSource(Caller caller) {
        callers.add(caller);
        if (timeline != null) {
            caller.onSourceInfoRefreshed(this, timeline);
        }
        if (callers.size() == 1) {
            prepareSourceInternal();
        }
    }

    @Override
    public void releaseSource(Caller caller) {
        callers.remove(caller);
        if (callers.isEmpty()) {
            resetSourceState();
        }
    }

    /** Prepares the child at once; subclasses may defer it. */
    public void prepareSourceInternal() {
        scheduleSourceRefresh();
    }

    /** prepareChildSource: the child starts reporting its timelines. */
    public void scheduleSourceRefresh() {
        if (!childPrepared) {
            childPrepared = true;
            mediaSource.prepareSource(childCaller);
        }
    }

    public void refreshSourceInfo(Timeline timeline) {
        this.timeline = timeline;
        for (Caller caller : new ArrayList<>(callers)) {
            caller.onSourceInfoRefreshed(this, timeline);
        }
    }

    public void resetSourceState() {
        timeline = null;
        if (childPrepared) {
            childPrepared = false;
            mediaSource.releaseSource(childCaller);
        }
    }

    public void onSourceTimelineChanged(Timeline timeline) {
        refreshSourceInfo(timeline);
    }

    public MediaPeriodId maskMediaPeriodId(MediaPeriodId id) {
        return id;
    }

    @Override
    public MediaItem getMediaItem() {
        return mediaSource.getMediaItem();
    }

    @Override
    public Timeline getInitialTimeline() {
        return mediaSource.getInitialTimeline();
    }

    @Override
    public boolean supportsDeferredRefresh() {
        return mediaSource.supportsDeferredRefresh();
    }

    @Override
    public void updateTimeline(MediaItem mediaItem) {
        mediaSource.updateTimeline(mediaItem);
    }

    @Override
    public void maybeThrowSourceInfoRefreshError() {
        mediaSource.maybeThrowSourceInfoRefreshError();
    }

    @Override
    public MediaPeriod createPeriod(MediaPeriodId id, Allocator allocator, long startPositionUs) {
        return mediaSource.createPeriod(id, allocator, startPositionUs);
    }

    @Override
    public void releasePeriod(MediaPeriod mediaPeriod) {
        mediaSource.releasePeriod(mediaPeriod);
    }
}
