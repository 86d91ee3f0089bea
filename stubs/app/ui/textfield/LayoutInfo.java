// Stand-in for a Compose text field's layout result (TextLayoutResult with its owner, foundation text, plain
// stand-in runtime) under an invented name: layout gives the box of a character or line.
package app.ui.textfield;

import app.ui.geometry.Rect;

public class LayoutInfo {
    public final Layout layout;

    public interface Layout {
        Rect getBoxForIndex(int index);
    }

    public LayoutInfo(Layout layout) {
        this.layout = layout;
    }
}
