// Stand-in for ConstraintLayout-compose's Dimension (a ConstrainScope's width and height), in the plain Compose
// stand-in runtime: wrap content (the default), fill to constraints (the space between the linked
// anchors), match parent, or a fixed size in dp. I1.s_2 (the measurer) sizes each child by it.
package androidx.constraintlayout.compose;

public final class Dimension {
    public static final int WRAP = 0;
    public static final int FILL_TO_CONSTRAINTS = 1;
    public static final int MATCH_PARENT = 2;
    public static final int FIXED = 3;

    public static final Dimension wrapContent = new Dimension(WRAP, 0.0F);
    public static final Dimension fillToConstraints = new Dimension(FILL_TO_CONSTRAINTS, 0.0F);
    public static final Dimension matchParent = new Dimension(MATCH_PARENT, 0.0F);

    public final int kind;
    /** The size in dp of a fixed dimension. */
    public final float dp;

    private Dimension(int kind, float dp) {
        this.kind = kind;
        this.dp = dp;
    }

    /** Dimension.value(dp). */
    public static Dimension value(float dp) {
        return new Dimension(FIXED, dp);
    }
}
