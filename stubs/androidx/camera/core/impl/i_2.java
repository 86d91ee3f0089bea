// Stand-in for androidx.camera.core.impl.CameraCaptureCallback (CameraX, not served) under its minified name: no-op by default.
package androidx.camera.core.impl;

public abstract class i_2 {
    // capture cancelled
    public void a() {
    }

    // capture completed
    public void b(n result) {
    }

    // capture failed
    public void c(Object failure) {
    }
}
