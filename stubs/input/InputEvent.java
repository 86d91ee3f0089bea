// Stand-in for a Compose pointer event as a layout node hands it on (plain stand-in runtime), under an
// invented name: the pointer's position in the node and whether it is pressed.
package input;

public class InputEvent {
    public final float x;
    public final float y;
    public final boolean pressed;

    public InputEvent(float x, float y, boolean pressed) {
        this.x = x;
        this.y = y;
        this.pressed = pressed;
    }
}
