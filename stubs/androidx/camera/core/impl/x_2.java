// Stand-in for androidx.camera.core.impl.CaptureConfig.Builder (CameraX, not served) under its minified name.
package androidx.camera.core.impl;

public final class x_2 {
    public final M_2 options = M_2.b();

    // adds implementation options
    public void c(A_2 config) {
        if (config instanceof O_2) {
            options.a.putAll(((O_2) config).a);
        }
    }
}
