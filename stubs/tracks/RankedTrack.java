// Stand-in for media3 DefaultTrackSelector.TextTrackInfo under an invented name: ordered by its score.
package tracks;

public class RankedTrack implements Comparable<RankedTrack> {
    public final int score;

    public RankedTrack(int score) {
        this.score = score;
    }

    public int compareWith(RankedTrack other) {
        return Integer.compare(score, other.score);
    }

    @Override
    public int compareTo(RankedTrack other) {
        return compareWith(other);
    }
}
