// Stand-in for CameraX's Camera2CameraImpl (camera-camera2) under its minified name, as the metering-repeating
// session sees it: its executor, its metering session and the ids of the use cases attached to it.
package app.camera;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public class D_2 {
    public final Executor c;
    public final k0_2 r;
    public final Map<String, androidx.camera.core.impl.Z_2> attached = new LinkedHashMap();

    public D_2(Executor executor, k0_2 meteringRepeating) {
        this.c = executor;
        this.r = meteringRepeating;
    }

    // the use case id of the metering-repeating session
    public static String r(k0_2 session) {
        return "MeteringRepeating" + session.hashCode();
    }

    public synchronized boolean isAttached(String id) {
        return attached.containsKey(id);
    }
}
