// Stand-in for androidx.compose.ui.layout.Placeable (plain stand-in runtime): a measured child with its
// size; PlacementScope.place puts it at a position in its parent, which the placeable keeps.
package androidx.compose.ui.layout;

public class Placeable {
    public int width;
    public int height;
    public int placedX;
    public int placedY;
    public boolean placed;

    public Placeable() {
    }

    public Placeable(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public static class PlacementScope {
        public PlacementScope() {
        }

        public void place(Placeable placeable, int x, int y) {
            placeable.placedX = x;
            placeable.placedY = y;
            placeable.placed = true;
        }
    }
}
