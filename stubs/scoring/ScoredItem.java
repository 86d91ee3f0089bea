// Stand-in for a scored entry of an outside library under an invented name: order = its position,
// score = its weight.
package scoring;

public class ScoredItem {
    public final int order;
    public final float score;

    public ScoredItem(int order, float score) {
        this.order = order;
        this.score = score;
    }
}
