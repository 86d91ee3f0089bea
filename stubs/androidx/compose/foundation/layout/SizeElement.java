// Stand-in for the element Compose's size modifiers (size, width, height) add (plain stand-in runtime): the
// width and height they give, in dp (NaN where a modifier gives none); the ComposeView host sizes the node's view by it.
package androidx.compose.foundation.layout;

public final class SizeElement implements J0.o {
    public final float width, height;

    public SizeElement(float width, float height) {
        this.width = width;
        this.height = height;
    }

    /** The modifier with this size added. */
    public static J0.Modifier on(Object modifier, float width, float height) {
        return androidx.compose.ui.CombinedModifier.of(androidx.compose.ui.CombinedModifier.of(modifier), new SizeElement(width, height));
    }
}
