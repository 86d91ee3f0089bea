// Stand-in for androidx.camera.core.impl.SessionConfig (CameraX, not served) under its minified name: surfaces and error listeners.
package androidx.camera.core.impl;

import java.util.ArrayList;
import java.util.List;

public class Z_2 {
    public final List<D_2> surfaces = new ArrayList();
    public final List<X_2> e = new ArrayList();

    public List<D_2> b() {
        return surfaces;
    }
}
