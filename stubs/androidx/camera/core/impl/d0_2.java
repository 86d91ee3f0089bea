// Stand-in for a CameraX type in androidx.camera.core.impl (minified "d0_2"), used only as a value the code passes on.
package androidx.camera.core.impl;

public interface d0_2 {
}
