// Stand-in for the CameraX Camera that androidx.camera.lifecycle binds (camera-lifecycle, not served) under its
// minified name (R8): c is its camera adapter, whose p is the current output (null until one is attached).
package T;

public class b_2 {
    public final Adapter c = new Adapter();

    public static class Adapter {
        /** The camera output whose info gives the sensor rotation; null until a use case is bound. */
        public androidx.camera.core.impl.U_2 p;
    }
}
