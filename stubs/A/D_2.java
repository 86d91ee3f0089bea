// Stand-in for CameraX's Camera2CameraImpl (camera-camera2) under its minified name: its state, and open requests that set it.
// No camera device behind it.
package A;

public class D_2 {
    public volatile z_2 d = z_2.PENDING_OPEN;
    public int openRequests;

    // tries to open the camera (the flag says whether it was a re-open from a pending state)
    public void E(boolean fromPending) {
        openRequests++;
        d = z_2.OPENED;
    }

    // acts on the opened camera again (re-opens its session)
    public void w() {
        openRequests++;
    }
}
