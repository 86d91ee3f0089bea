// Stand-in for androidx.camera.core.impl.ImageReaderProxy.OnImageAvailableListener (CameraX, not served) under its minified name.
package androidx.camera.core.impl;

public interface I_2 {
    void b(J_2 reader);
}
