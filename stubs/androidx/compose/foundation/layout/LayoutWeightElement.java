// Stand-in for androidx.compose.foundation.layout.LayoutWeightElement (plain stand-in runtime): RowScope.weight,
// the share of the room a row leaves that the child takes (the host gives it that width).
package androidx.compose.foundation.layout;

public class LayoutWeightElement implements J0.Modifier {
    public final float weight;
    public final boolean fill;

    public LayoutWeightElement() {
        this(1f, true);
    }

    public LayoutWeightElement(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }

    /** The modifier with weight (1f, filling) added. */
    public static J0.Modifier on(Object modifier) {
        return androidx.compose.ui.CombinedModifier.of(androidx.compose.ui.CombinedModifier.of(modifier), new LayoutWeightElement());
    }
}
