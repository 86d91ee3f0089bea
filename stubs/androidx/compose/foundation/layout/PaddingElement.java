// Stand-in for androidx.compose.foundation.layout.PaddingElement, the element Compose's padding modifiers add (plain
// stand-in runtime): the start, top, end and bottom paddings they give, in dp; the ComposeView host pads the
// node's view by them.
package androidx.compose.foundation.layout;

public final class PaddingElement implements J0.o {
    public final float start, top, end, bottom;

    public PaddingElement(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    /** The modifier with this padding added. */
    public static J0.Modifier on(Object modifier, float start, float top, float end, float bottom) {
        return androidx.compose.ui.CombinedModifier.of(androidx.compose.ui.CombinedModifier.of(modifier), new PaddingElement(start, top, end, bottom));
    }

    /** padding(start, top, end, bottom) with its defaults mask (bit 0 start ... bit 3 bottom, 0 dp each). */
    public static J0.Modifier on(Object modifier, float start, float top, float end, float bottom, int mask) {
        return on(modifier, (mask & 1) != 0 ? 0 : start, (mask & 2) != 0 ? 0 : top, (mask & 4) != 0 ? 0 : end, (mask & 8) != 0 ? 0 : bottom);
    }

    /** padding(paddingValues): the paddings a PaddingValues keeps (its top and bottom). */
    public static J0.Modifier on(Object modifier, Object values) {
        if (values instanceof PaddingValues) return on(modifier, 0, ((PaddingValues) values).top, 0, ((PaddingValues) values).bottom);
        return androidx.compose.ui.CombinedModifier.of(modifier);
    }
}
