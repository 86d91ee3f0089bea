// Stand-in for a CameraX type in androidx.camera.core.impl (minified "c0_2"), used only as a value the code passes on.
package androidx.camera.core.impl;

public interface c0_2 {
}
