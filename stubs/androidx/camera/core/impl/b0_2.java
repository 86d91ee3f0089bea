// Stand-in for a CameraX callback list in androidx.camera.core.impl (minified "b0_2"): collects the callbacks added to it.
package androidx.camera.core.impl;

import java.util.ArrayList;
import java.util.List;

public final class b0_2 {
    public final List<Object> callbacks = new ArrayList();

    public void a(Object callback) {
        callbacks.add(callback);
    }
}
