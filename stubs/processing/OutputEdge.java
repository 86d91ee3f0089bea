// Stand-in for a CameraX surface-processing output edge (camera-core processing) under an invented name.
package processing;

public class OutputEdge {
    public boolean closed;
    public boolean connected = true;

    public void disconnect() {
        connected = false;
    }
}
