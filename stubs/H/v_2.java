// Stand-in for androidx.camera.core.CameraX (CameraX, not served) under its minified name: j = its initialize future.
// The stand-in camera has nothing to open, so it is initialized from the start.
package H;

public class v_2 {
    public volatile la.b_2 j = util.future.ImmediateFuture.EMPTY_RESULT;
}
