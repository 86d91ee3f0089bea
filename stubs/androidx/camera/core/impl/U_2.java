// Stand-in for a CameraX camera-output holder in androidx.camera.core.impl (minified "U_2"): its info gives the rotation in degrees.
package androidx.camera.core.impl;

public class U_2 {
    public final Info a;

    public U_2(Info info) {
        this.a = info;
    }

    public interface Info {
        // sensor rotation in degrees
        int c();
    }
}
