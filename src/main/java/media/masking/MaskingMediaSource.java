/*
 * Wraps a MediaSource and publishes a MaskingTimeline from construction on, built from the
 * source's initial timeline or a PlaceholderTimeline, so periods can be requested before the real
 * timeline arrives. An early period is returned as a MaskingMediaPeriod, kept as pendingPeriod,
 * and given its real period in onSourceTimelineChanged after refreshSourceInfo has published the
 * new timeline. placeholderUid is translated to the real period uid in createPeriod and back again
 * in maskMediaPeriodId. With deferRefresh, the first early createPeriod schedules the refresh
 * instead of prepareSourceInternal.
 */
package media.masking;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Timeline.Period;
import androidx.media3.common.Timeline;
import androidx.media3.common.Timeline.Window;

import android.util.Pair;

import app.dispatch2.Logger2;

import U2.MediaItemTimeline;

import androidx.media3.exoplayer.upstream.Allocator;

/**
 * Media source which masks its internal timeline before source preparation has finished.
 */
public final class MaskingMediaSource extends ForwardingMediaSource {
    public final boolean deferRefresh;
    public final Window window;
    public final Period period;
    /**
     * Never null after construction; every change replaces it with a new MaskingTimeline.
     */
    public MaskingTimeline maskingTimeline;
    /**
     * The period from the latest createPeriod made before the real timeline; cleared when that
     * period is released.
     */
    public MaskingMediaPeriod pendingPeriod;
    public boolean hasRealTimeline;
    /**
     * When true, timeline changes keep the uids of the current masking timeline instead of taking
     * new ones.
     */
    public boolean hasInitialTimeline;
    /**
     * Limits scheduleSourceRefresh to one call until resetSourceState clears this flag.
     */
    public boolean refreshScheduled;

    public MaskingMediaSource(MediaSource mediaSource, boolean deferRefresh) {
        super(mediaSource);
        this.deferRefresh = deferRefresh && mediaSource.supportsDeferredRefresh();
        this.window = new Window();
        this.period = new Period();
        Timeline mediaSourceTimeline = mediaSource.getInitialTimeline();
        if (mediaSourceTimeline != null) {
            // A real initial timeline needs no masking, so no real uid is registered for
            // replacement.
            this.maskingTimeline = new MaskingTimeline(mediaSourceTimeline, null, null);
            this.hasInitialTimeline = true;
            return;
        }
        MediaItem mediaItem = mediaSource.getMediaItem();
        // Placeholder ids map to themselves until onSourceTimelineChanged records the real uids.
        this.maskingTimeline = new MaskingTimeline(new PlaceholderTimeline(mediaItem), Window.SINGLE_WINDOW_UID, MaskingTimeline.placeholderUid);
    }

    @Override
    public void prepareSourceInternal() {
        if (!this.deferRefresh) {
            this.refreshScheduled = true;
            scheduleSourceRefresh();
        }
    }

    @Override
    public void maybeThrowSourceInfoRefreshError() {
    }

    @Override
    public MaskingMediaPeriod createPeriod(MediaPeriodId id, Allocator allocator, long startPositionUs) {
        MaskingMediaPeriod mediaPeriod = new MaskingMediaPeriod(id, allocator, startPositionUs);
        Logger2.checkState(mediaPeriod.mediaSource == null);
        mediaPeriod.mediaSource = this.mediaSource;
        if (this.hasRealTimeline) {
            Object realPeriodUid = this.maskingTimeline.realPeriodUid;
            Object actualPeriodUid = id.periodUid;
            if (realPeriodUid != null && actualPeriodUid.equals(MaskingTimeline.placeholderUid)) {
                actualPeriodUid = this.maskingTimeline.realPeriodUid;
            }
            mediaPeriod.createPeriod(id.copyWithPeriodUid(actualPeriodUid));
        } else {
            this.pendingPeriod = mediaPeriod;
            if (!this.refreshScheduled) {
                this.refreshScheduled = true;
                scheduleSourceRefresh();
            }
        }
        return mediaPeriod;
    }

    @Override
    public void releasePeriod(MediaPeriod mediaPeriod) {
        MaskingMediaPeriod maskedPeriod = (MaskingMediaPeriod) mediaPeriod;
        if (maskedPeriod.mediaPeriod != null) {
            maskedPeriod.mediaSource.releasePeriod(maskedPeriod.mediaPeriod);
        }
        if (mediaPeriod == this.pendingPeriod) {
            this.pendingPeriod = null;
        }
    }

    @Override
    public void resetSourceState() {
        this.hasRealTimeline = false;
        this.refreshScheduled = false;
        super.resetSourceState();
    }

    @Override
    public MediaPeriodId maskMediaPeriodId(MediaPeriodId id) {
        Object actualPeriodUid = id.periodUid;
        Object realPeriodUid = this.maskingTimeline.realPeriodUid;
        if (realPeriodUid == null || !realPeriodUid.equals(actualPeriodUid)) {
            actualPeriodUid = id.periodUid;
        } else {
            actualPeriodUid = MaskingTimeline.placeholderUid;
        }
        return id.copyWithPeriodUid(actualPeriodUid);
    }

    @Override
    public void onSourceTimelineChanged(Timeline timeline) {
        long windowPositionUs;
        MediaPeriodId newId = null;
        if (this.hasRealTimeline) {
            MaskingTimeline maskingTimeline = this.maskingTimeline;
            this.maskingTimeline = new MaskingTimeline(timeline, maskingTimeline.realWindowUid, maskingTimeline.realPeriodUid);
            if (this.pendingPeriod != null) {
                updatePendingPeriodPosition(this.pendingPeriod.pendingInitialSeekUs);
            }
        } else if (timeline.isEmpty()) {
            if (this.hasInitialTimeline) {
                MaskingTimeline maskingTimeline2 = this.maskingTimeline;
                this.maskingTimeline = new MaskingTimeline(timeline, maskingTimeline2.realWindowUid, maskingTimeline2.realPeriodUid);
            } else {
                this.maskingTimeline = new MaskingTimeline(timeline, Window.SINGLE_WINDOW_UID, MaskingTimeline.placeholderUid);
            }
        } else {
            timeline.getWindow(0, this.window);
            long defaultPositionUs = this.window.defaultPositionUs;
            Object windowUid = this.window.uid;
            long defaultPositionUs2 = defaultPositionUs;
            if (this.pendingPeriod != null) {
                MaskingTimeline olMaskingTimeline = this.maskingTimeline;
                Object periodUid = this.pendingPeriod.mediaPeriodId.periodUid;
                olMaskingTimeline.getPeriodByUid(periodUid, this.period);
                // This is the pending period's position in the old masking timeline; if it equals
                // the old window's default, the new window's default is used. Example: a
                // placeholder default of 0 and a start of 0 pick the new default, while a start of
                // 3_000_000 is kept.
                defaultPositionUs2 = this.period.positionInWindowUs + this.pendingPeriod.startPositionUs;
                this.maskingTimeline.getWindow(0, this.window, 0);
                if (defaultPositionUs2 == this.window.defaultPositionUs) {
                    windowPositionUs = defaultPositionUs;
                } else {
                    windowPositionUs = defaultPositionUs2;
                }
            } else {
                windowPositionUs = defaultPositionUs2;
            }
            Pair<Object, Long> periodPositionUs = timeline.getPeriodPositionUs(this.window, this.period, 0, windowPositionUs);
            Object periodUid2 = periodPositionUs.first;
            long periodPositionUs2 = periodPositionUs.second.longValue();
            // With an initial timeline, the uids already published stay; otherwise the real window
            // uid and the resolved period uid are recorded for masking.
            if (this.hasInitialTimeline) {
                MaskingTimeline olMaskingTimeline2 = this.maskingTimeline;
                this.maskingTimeline = new MaskingTimeline(timeline, olMaskingTimeline2.realWindowUid, olMaskingTimeline2.realPeriodUid);
            } else {
                this.maskingTimeline = new MaskingTimeline(timeline, windowUid, periodUid2);
            }
            // The resolved period position becomes the pending seek; if the pending uid is absent
            // from the new timeline, no real period is created.
            if (this.pendingPeriod != null && updatePendingPeriodPosition(periodPositionUs2)) {
                MediaPeriodId pendingId = this.pendingPeriod.mediaPeriodId;
                Object actualPeriodUid = pendingId.periodUid;
                Object realPeriodUid = this.maskingTimeline.realPeriodUid;
                if (realPeriodUid != null && actualPeriodUid.equals(MaskingTimeline.placeholderUid)) {
                    actualPeriodUid = this.maskingTimeline.realPeriodUid;
                }
                newId = pendingId.copyWithPeriodUid(actualPeriodUid);
            }
        }
        // The timeline is published before the pending period's real period is created below.
        this.hasInitialTimeline = true;
        this.hasRealTimeline = true;
        refreshSourceInfo(this.maskingTimeline);
        if (newId != null) {
            MaskingMediaPeriod maskedPeriod = this.pendingPeriod;
            maskedPeriod.getClass();
            maskedPeriod.createPeriod(newId);
        }
    }

    @Override
    public void updateTimeline(MediaItem mediaItem) {
        if (this.hasInitialTimeline) {
            MaskingTimeline oldMaskingTimeline = this.maskingTimeline;
            this.maskingTimeline = new MaskingTimeline(new MediaItemTimeline(this.maskingTimeline.timeline, mediaItem), oldMaskingTimeline.realWindowUid, oldMaskingTimeline.realPeriodUid);
        } else {
            this.maskingTimeline = new MaskingTimeline(new PlaceholderTimeline(mediaItem), Window.SINGLE_WINDOW_UID, MaskingTimeline.placeholderUid);
        }
        this.mediaSource.updateTimeline(mediaItem);
    }

    /**
     * Requires pendingPeriod; returns false when its uid is not in the masking timeline. Example:
     * a duration of 10_000_000 and a position of 12_000_000 store 9_999_999; a duration of
     * -9223372036854775807 skips clamping.
     */
    public boolean updatePendingPeriodPosition(long positionUs) {
        MaskingMediaPeriod maskingPeriod = this.pendingPeriod;
        int pendingPeriodIndex = this.maskingTimeline.getIndexOfPeriod(maskingPeriod.mediaPeriodId.periodUid);
        if (pendingPeriodIndex == -1) {
            return false;
        }
        long newPositionUs = positionUs;
        long periodDurationUs = this.maskingTimeline.getPeriod(pendingPeriodIndex, this.period, false).durationUs;
        if (periodDurationUs != -9223372036854775807L && newPositionUs >= periodDurationUs) {
            newPositionUs = Math.max(0L, periodDurationUs - 1);
        }
        maskingPeriod.pendingInitialSeekUs = newPositionUs;
        return true;
    }
}
