// Stand-in for androidx.compose.ui.graphics.painter.Painter under an invented name (plain stand-in runtime):
// a link of the painter chain (see androidx.compose.ui.graphics.painter.Painter).
package painting;

public class PainterImage extends painter.Painter {
    public PainterImage() {}

    public PainterImage(android.graphics.drawable.Drawable drawable) {
        super(drawable);
    }
}
