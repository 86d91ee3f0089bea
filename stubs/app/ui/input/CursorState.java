// Stand-in for the cursor state of Compose's text field (foundation text, plain stand-in runtime) under an
// invented name: the cursor handle, whose width (its blink alpha) is 0 while the cursor is hidden.
package app.ui.input;

public class CursorState {
    public final Handle handle = new Handle();

    public static final class Handle {
        public float width;

        public float getWidth() {
            return width;
        }
    }
}
