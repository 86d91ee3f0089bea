// Stand-in for androidx.media3.exoplayer.source.MediaLoadData (media3) under an invented name: the track type,
// the format and the period-relative index of loaded media.
package media.masking;

public class MaskingEntry {
    public final int trackType;
    public final app.player.Item format;
    public final int periodIndex;

    public MaskingEntry(int trackType, app.player.Item format, int periodIndex) {
        this.trackType = trackType;
        this.format = format;
        this.periodIndex = periodIndex;
    }
}
