// Stand-in for ConstraintLayout-compose's VerticalAnchorable / HorizontalAnchorable (the start, top, end and
// bottom of a ConstrainScope), in the plain Compose stand-in runtime: linkTo records which anchor of
// which reference (or of the parent) this side is tied to, with its margin in dp; I1.s_2 (the measurer) solves
// the recorded links when it measures the layout.
package androidx.constraintlayout.compose;

public final class Anchorable {
    /** True for a horizontal anchorable (top, bottom: a vertical position), false for start / end. */
    public final boolean horizontal;
    /** 0 for start / top, 1 for end / bottom. */
    public final int side;
    /** The linked anchor's reference id and side, and the margin in dp; targetId is null while unlinked. */
    public Object targetId;
    public int targetSide;
    public float margin;

    public Anchorable(boolean horizontal, int side) {
        this.horizontal = horizontal;
        this.side = side;
    }

    /** linkTo(anchor, margin): anchor is an I1.c_2 (horizontal) or I1.d_2 (vertical) anchor of a reference. */
    public void linkTo(Object anchor, float margin) {
        if (anchor instanceof I1.c_2) {
            this.targetId = ((I1.c_2) anchor).id;
            this.targetSide = ((I1.c_2) anchor).side;
        } else if (anchor instanceof I1.d_2) {
            this.targetId = ((I1.d_2) anchor).id;
            this.targetSide = ((I1.d_2) anchor).side;
        } else {
            return;
        }
        this.margin = margin;
    }

    /**
     * linkTo$default(anchorable, anchor, margin, mask) as R8 left it (and its outlined copies): bit 2 of the
     * mask says the margin was left at its default 0; the gone margin is not kept.
     */
    public static void link(Object anchorable, Object anchor, float margin, int mask) {
        if (anchorable instanceof Anchorable) {
            ((Anchorable) anchorable).linkTo(anchor, (mask & 2) != 0 ? 0.0F : margin);
        }
    }
}
