// Stand-in for media3 DefaultTrackSelector.AudioTrackInfo under an invented name: ordered by its score,
// so Collections.max picks the best track of a list.
package tracks;

public class ScoredTrack implements Comparable<ScoredTrack> {
    public final int score;

    public ScoredTrack(int score) {
        this.score = score;
    }

    public int compareWith(ScoredTrack other) {
        return Integer.compare(score, other.score);
    }

    @Override
    public int compareTo(ScoredTrack other) {
        return compareWith(other);
    }
}
