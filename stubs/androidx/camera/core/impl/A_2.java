// Stand-in for androidx.camera.core.impl.Config (CameraX, not served) under its minified name: options read by key.
package androidx.camera.core.impl;

public interface A_2 {
    boolean c(c_2 option);

    Object l(c_2 option);

    Object p(c_2 option, Object valueIfMissing);
}
