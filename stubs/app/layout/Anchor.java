// Stand-in for androidx.compose.ui.layout.LayoutCoordinates under an invented name (plain stand-in
// runtime): the coordinates a popup is anchored to.
package app.layout;

public class Anchor {
    public boolean attached;

    public Anchor() {}

    /** LayoutCoordinates.isAttached: false once the anchoring layout has left the tree. */
    public boolean isValid() {
        return attached;
    }
}
