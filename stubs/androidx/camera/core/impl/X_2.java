// Stand-in for a CameraX one-method callback in androidx.camera.core.impl (minified "X_2"): the session error listener.
package androidx.camera.core.impl;

public interface X_2 {
    void a();
}
