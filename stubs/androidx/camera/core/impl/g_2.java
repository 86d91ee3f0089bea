// Stand-in for a CameraX value class in androidx.camera.core.impl (minified "g_2"): holds two parts and a time.
package androidx.camera.core.impl;

public final class g_2 {
    public final d0_2 a;
    public final c0_2 b;
    public final long c;

    public g_2(d0_2 first, c0_2 second, long time) {
        this.a = first;
        this.b = second;
        this.c = time;
    }
}
