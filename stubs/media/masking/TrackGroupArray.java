// Stand-in for androidx.media3.exoplayer.source.TrackGroupArray (media3) under an invented package: the
// track groups of a period, held as the real media3 groups.
package media.masking;

import androidx.media3.common.TrackGroup;

public final class TrackGroupArray {
    public static final TrackGroupArray EMPTY = new TrackGroupArray();

    public final TrackGroup[] groups;
    public final int length;

    public TrackGroupArray(TrackGroup... groups) {
        this.groups = groups;
        this.length = groups.length;
    }

    public TrackGroup get(int index) {
        return groups[index];
    }
}
