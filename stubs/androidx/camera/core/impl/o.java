// Stand-in for a CameraX config interface (androidx.camera.core.impl, minified "o"), read through getConfig().
package androidx.camera.core.impl;

public interface o extends S_2 {
}
