// Stand-in for androidx.camera.core.impl.DeferrableSurface (CameraX, not served) under its minified name: a surface with a use count.
package androidx.camera.core.impl;

import android.view.Surface;

public class D_2 {
    public final Object lock = new Object();
    public Surface surface;
    public int useCount;
    public boolean closed;

    // decrements the use count
    public void b() {
        synchronized (lock) {
            if (useCount > 0) {
                useCount--;
            }
        }
    }
}
