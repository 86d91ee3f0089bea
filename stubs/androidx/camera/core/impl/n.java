// Stand-in for androidx.camera.core.impl.CameraCaptureResult (CameraX, not served) under its minified name.
package androidx.camera.core.impl;

public interface n {
}
