// Stand-in for a CameraX surface-request holder (camera-core processing) under an invented name.
package processing;

public class SurfaceRequestHolder {
    public boolean valid = true;

    public void invalidate() {
        valid = false;
    }
}
