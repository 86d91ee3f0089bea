// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package P0;

public class e_2 {
    public e_2() {}
    /** RoundRect: left, top, right, bottom, and the corner radii top-left e, top-right f, bottom-right g, bottom-left h. */
    public float left, top, right, bottom;
    public long e, f, g, h;
    public e_2(float p0, float p1, float p2, float p3, long p4, long p5, long p6, long p7) {
        this.left = p0;
        this.top = p1;
        this.right = p2;
        this.bottom = p3;
        this.e = p4;
        this.f = p5;
        this.g = p6;
        this.h = p7;
    }
    /** RoundRect.height */
    public float a() { return bottom - top; }
    /** RoundRect.width */
    public float b() { return right - left; }
}
