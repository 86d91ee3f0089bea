// Stand-in for androidx.compose.ui.graphics.Outline.Generic under an invented name (plain stand-in
// runtime): an outline given by a path.
package app.graphics;

public class AppViewHolder {
    public final GraphicsPath path;

    public AppViewHolder(GraphicsPath path) {
        this.path = path;
    }
}
