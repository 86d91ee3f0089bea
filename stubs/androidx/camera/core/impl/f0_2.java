// Stand-in for CameraX's per-use-case attach state (androidx.camera.core.impl, minified "f0_2"): attached and active flags.
package androidx.camera.core.impl;

public final class f0_2 {
    public boolean c;
    public boolean d;
}
