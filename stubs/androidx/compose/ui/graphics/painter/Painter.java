// Stand-in for androidx.compose.ui.graphics.painter.Painter (plain stand-in runtime): the top of
// the painter chain (Painter <- painter.Painter <- app.graphics.painter.Painter <- U0.c_2, the minified
// name, which every painter is); a painter carries the Drawable the ComposeView host shows.
package androidx.compose.ui.graphics.painter;

public class Painter {
    public android.graphics.drawable.Drawable drawable;

    public Painter() {}

    public Painter(android.graphics.drawable.Drawable drawable) {
        this.drawable = drawable;
    }
}
