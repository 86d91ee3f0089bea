// Stand-in for a CameraX holder in androidx.camera.core.impl (minified "d_2"): keeps the object it is given.
package androidx.camera.core.impl;

public final class d_2 {
    public final Object a;

    public d_2(Object value) {
        this.a = value;
    }
}
