// Stand-in for CameraX's surface processor (camera-core processing) under an invented name: closes once drained.
package processing;

public class Renderer {
    public boolean closing;
    public int pending;
    public boolean closedDown;

    public void drain() {
        if (closing && pending == 0) {
            closedDown = true;
        }
    }
}
