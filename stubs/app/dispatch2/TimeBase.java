// Stand-in for androidx.media3.common.util.TimestampAdjuster (media3) under an invented name: convertTime is
// adjustTsTimestamp; hands on to the real TimestampAdjuster.
package app.dispatch2;

import androidx.media3.common.util.TimestampAdjuster;

public class TimeBase {
    public final TimestampAdjuster adjuster;

    public TimeBase(long firstSampleTimestampUs) {
        this.adjuster = new TimestampAdjuster(firstSampleTimestampUs);
    }

    public TimeBase(TimestampAdjuster adjuster) {
        this.adjuster = adjuster;
    }

    /** adjustTsTimestamp: a 90 kHz MPEG timestamp to microseconds on the adjusted time base. */
    public long convertTime(long pts90Khz) {
        return adjuster.adjustTsTimestamp(pts90Khz);
    }
}
