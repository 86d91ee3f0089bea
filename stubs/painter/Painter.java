// Stand-in for androidx.compose.ui.graphics.painter.Painter under an invented name (plain stand-in runtime):
// a link of the painter chain (see androidx.compose.ui.graphics.painter.Painter).
package painter;

public class Painter extends androidx.compose.ui.graphics.painter.Painter {
    public Painter() {}

    public Painter(android.graphics.drawable.Drawable drawable) {
        super(drawable);
    }
}
