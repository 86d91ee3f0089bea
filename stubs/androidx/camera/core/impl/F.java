// Stand-in for androidx.camera.core.impl.ImageCaptureConfig (CameraX, not served) under its minified name.
package androidx.camera.core.impl;

public interface F extends h0_2 {
    // capture mode option
    c_2 b = new c_2("camerax.core.imageCapture.captureMode", Integer.class, null);
}
