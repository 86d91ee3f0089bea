// Stand-in for androidx.compose.foundation.BackgroundElement (plain stand-in runtime): the modifier element
// Modifier.background adds; the ComposeView host paints its colour (ARGB) as the node's view's ground.
package androidx.compose.foundation;

public final class BackgroundElement implements J0.o {
    public final int argb;

    public BackgroundElement(int argb) {
        this.argb = argb;
    }
}
