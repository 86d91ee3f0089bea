// Stand-in for androidx.camera.core.impl.Quirk (CameraX, not served) under its minified name: a marker for device workarounds.
package androidx.camera.core.impl;

public interface Q_2 {
}
