// Stand-in for androidx.compose.foundation.layout.BoxChildDataElement (plain stand-in runtime): BoxScope.align,
// where in its Box the child stands (the host places it there).
package androidx.compose.foundation.layout;

public final class BoxChildDataElement implements J0.o {
    public final Object alignment;

    public BoxChildDataElement(Object alignment) {
        this.alignment = alignment;
    }

    /** The modifier with the alignment added. */
    public static J0.Modifier on(Object modifier, Object alignment) {
        return androidx.compose.ui.CombinedModifier.of(androidx.compose.ui.CombinedModifier.of(modifier), new BoxChildDataElement(alignment));
    }
}
