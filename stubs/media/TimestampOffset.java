// Stand-in for androidx.media3.common.util.TimestampAdjuster under an invented name: the offset
// that maps stream timestamps (90 kHz) to playback time (us).
package media;

public class TimestampOffset {
    public long firstSampleTimestampUs;
    public long timestampOffsetUs;

    public TimestampOffset(long firstSampleTimestampUs) {
        this.firstSampleTimestampUs = firstSampleTimestampUs;
    }

    public long adjustTsTimestamp(long pts90Khz) {
        long us = pts90Khz * 1000000L / 90000L;
        if (timestampOffsetUs == 0) timestampOffsetUs = firstSampleTimestampUs - us;
        return us + timestampOffsetUs;
    }
}
