// Stand-in for a CameraX camera type in androidx.camera.core.impl (minified "j_2"), used only as a constructor argument.
package androidx.camera.core.impl;

public interface j_2 {
}
