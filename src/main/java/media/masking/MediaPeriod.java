/*
 * Contract the masking classes drive: a period is prepared with a callback and start position,
 * then serves track selection, seeking, discontinuity reads and buffer discards on top of
 * SequenceableLoader.
 */
package media.masking;

import androidx.media3.exoplayer.SeekParameters;

import app.model.ColumnValue;

/**
 * A {@link SequenceableLoader} that can be prepared, seeked and have its tracks selected.
 */
public interface MediaPeriod extends SequenceableLoader {
    void prepare(MediaPeriodCallback callback, long positionUs);

    void maybeThrowPrepareError();

    TrackGroupArray getTrackGroups();

    long readDiscontinuity();

    long seekToUs(long positionUs);

    long getAdjustedSeekPositionUs(long positionUs, SeekParameters seekParameters);

    long selectTracks(ColumnValue[] selections,
                      boolean[] mayRetainStreamFlags, SampleStream[] streams, boolean[] streamResetFlags,
                      long positionUs);

    void discardBuffer(long positionUs);
}
