/*
 * Stands in for a MediaPeriod created later. MaskingMediaSource returns it at once, sets
 * mediaSource, and calls createPeriod once the real period id is known. prepare and createPeriod
 * may run in either order, and the second one prepares the real period at the pending seek
 * position or at startPositionUs. While the real period is missing, status queries return false or
 * do nothing, but track, seek and buffer calls dereference it and must follow createPeriod.
 * Callbacks from the real period are re-issued with this object as the source.
 */
package media.masking;

import androidx.media3.exoplayer.LoadingInfo;
import androidx.media3.exoplayer.SeekParameters;

import app.dispatch2.AndroidVersion;
import app.model.ColumnValue;

import androidx.media3.exoplayer.upstream.Allocator;

/**
 * Media period that forwards to a {@link MediaPeriod} created later through {@link #createPeriod}.
 */
public final class MaskingMediaPeriod implements MediaPeriod, MediaPeriodCallback {
    /**
     * Set by MaskingMediaSource.createPeriod right after construction; createPeriod below needs it
     * non-null.
     */
    public MediaSource mediaSource;
    public final MediaPeriodId mediaPeriodId;
    public final Allocator allocator;
    public final long startPositionUs;

    public MediaPeriod mediaPeriod;
    /**
     * Set by prepare; when it is non-null, createPeriod knows prepare has already happened.
     */
    public MediaPeriodCallback callback;
    /**
     * A seek position stored by MaskingMediaSource before the real period exists; the
     * -9223372036854775807 value set in the constructor means none, and readers fall back to
     * startPositionUs.
     */
    public long pendingInitialSeekUs;

    public MaskingMediaPeriod(
            MediaPeriodId id, Allocator allocator, long startPositionUs) {
        mediaPeriodId = id;
        this.allocator = allocator;
        this.startPositionUs = startPositionUs;
        pendingInitialSeekUs = -9223372036854775807L;
    }

    @Override
    public boolean continueLoadingInfo(LoadingInfo loadingInfo) {
        MediaPeriod mediaPeriod = this.mediaPeriod;
        SequenceableLoader loader = mediaPeriod;
        return loader != null && loader.continueLoadingInfo(loadingInfo);
    }

    @Override
    public boolean isLoading() {
        MediaPeriod mediaPeriod = this.mediaPeriod;
        SequenceableLoader sequenceableLoader = mediaPeriod;
        return sequenceableLoader != null && sequenceableLoader.isLoading();
    }

    @Override
    public void maybeThrowPrepareError() {
        MediaPeriod mediaPeriod = this.mediaPeriod;
        if (mediaPeriod != null) {
            mediaPeriod.maybeThrowPrepareError();
        } else {
            MediaSource mediaSource = this.mediaSource;
            if (mediaSource != null) {
                mediaSource.maybeThrowSourceInfoRefreshError();
            }
        }
    }

    @Override
    public TrackGroupArray getTrackGroups() {
        MediaPeriod mediaPeriod = this.mediaPeriod;
        int i = AndroidVersion.sdkInt;
        return mediaPeriod.getTrackGroups();
    }

    @Override
    public void onPrepared(MediaPeriod mediaStr) {
        MediaPeriodCallback mediaPeriodCallback = this.callback;
        int i = AndroidVersion.sdkInt;
        mediaPeriodCallback.onPrepared(this);
    }

    @Override
    public void onContinueLoadingRequested(SequenceableLoader mediaPeriodStr) {
        MediaPeriod mediaPeriod = (MediaPeriod) mediaPeriodStr;
        SequenceableLoaderCallback sequenceableLoaderCallback = this.callback;
        int i = AndroidVersion.sdkInt;
        sequenceableLoaderCallback.onContinueLoadingRequested(this);
    }

    @Override
    public void prepare(MediaPeriodCallback callback, long positionUs) {
        this.callback = callback;
        MediaPeriod mediaPeriod = this.mediaPeriod;
        if (mediaPeriod != null) {
            long pendingSeekUs = this.pendingInitialSeekUs;
            if (pendingSeekUs != -9223372036854775807L) {
                positionUs = pendingSeekUs;
            } else {
                long initialPositionUs = this.startPositionUs;
                positionUs = initialPositionUs;
            }
            mediaPeriod.prepare(this, positionUs);
        }
    }

    @Override
    public void continueLoading(long positionUs) {
        MediaPeriod sequenceableLoader;
        sequenceableLoader = mediaPeriod;
        int i = AndroidVersion.sdkInt;
        sequenceableLoader.continueLoading(positionUs);
    }

    @Override
    public long getBufferedPositionUs() {
        MediaPeriod sequenceableLoader;
        sequenceableLoader = mediaPeriod;
        int i = AndroidVersion.sdkInt;
        return sequenceableLoader.getBufferedPositionUs();
    }

    @Override
    public long getNextLoadPositionUs() {
        MediaPeriod sequenceableLoader;
        sequenceableLoader = mediaPeriod;
        int i = AndroidVersion.sdkInt;
        return sequenceableLoader.getNextLoadPositionUs();
    }

    /**
     * Example: startPositionUs 0 and a pending seek of 2_000_000; a call with 0 selects at
     * 2_000_000, and a call with 1_000_000 selects at 1_000_000.
     */
    @Override
    public long selectTracks(ColumnValue[] selections, boolean[] mayRetainStreamFlags,
             SampleStream[] streams, boolean[] streamResetFlags, long startPositionUs) {
        long positionUs = pendingInitialSeekUs;
        // The pending seek only applies when tracks are selected from the original start position.
        if (positionUs == -9223372036854775807L || startPositionUs != this.startPositionUs) {
            positionUs = startPositionUs;
        }
        // Cleared in every case, so the pending seek is applied by at most one selection.
        pendingInitialSeekUs = -9223372036854775807L;
        MediaPeriod mediaPeriod = this.mediaPeriod;
        int i = AndroidVersion.sdkInt;
        return mediaPeriod.selectTracks(selections, mayRetainStreamFlags, streams, streamResetFlags, positionUs);
    }

    @Override
    public void discardBuffer(long positionUs) {
        MediaPeriod mediaPeriod = this.mediaPeriod;
        int i = AndroidVersion.sdkInt;
        mediaPeriod.discardBuffer(positionUs);
    }

    @Override
    public long readDiscontinuity() {
        MediaPeriod mediaPeriod = this.mediaPeriod;
        int i = AndroidVersion.sdkInt;
        return mediaPeriod.readDiscontinuity();
    }

    @Override
    public long seekToUs(long positionUs) {
        MediaPeriod mediaPeriod = this.mediaPeriod;
        int i = AndroidVersion.sdkInt;
        return mediaPeriod.seekToUs(positionUs);
    }

    @Override
    public long getAdjustedSeekPositionUs(long positionUs, SeekParameters seekParameters) {
        MediaPeriod mediaPeriod = this.mediaPeriod;
        int i = AndroidVersion.sdkInt;
        return mediaPeriod.getAdjustedSeekPositionUs(positionUs, seekParameters);
    }

    /**
     * Creates the real period from mediaSource and stores it; it is prepared here only if prepare
     * already supplied a callback. mediaSource.getClass() throws at once when mediaSource was
     * never set.
     */
    public void createPeriod(MediaPeriodId id) {
        long startPositionUs = this.pendingInitialSeekUs;
        if (startPositionUs == -9223372036854775807L) {
            startPositionUs = this.startPositionUs;
        }
        MediaSource mediaSource = this.mediaSource;
        mediaSource.getClass();
        MediaPeriod mediaPeriod = mediaSource.createPeriod(id, allocator, startPositionUs);
        this.mediaPeriod = mediaPeriod;
        if (callback != null) {
            mediaPeriod.prepare(this, startPositionUs);
        }
    }
}
