// Stand-in for a counted, scored slice of an outside library under an invented name: score and count
// rank it, key and subKey break ties.
package slices;

public class SortedSlice {
    public final String key;
    public final String subKey;
    public int score;
    public int count;

    public SortedSlice(String key, String subKey) {
        this.key = key;
        this.subKey = subKey;
    }
}
