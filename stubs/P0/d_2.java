// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime, issue 5).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package P0;

public class d_2 {
    public d_2() {}
    /** Rect(left, top, right, bottom). */
    public d_2(float left, float top, float right, float bottom) {
        this.a = left;
        this.b = top;
        this.c = right;
        this.d = bottom;
    }
    /** Rect.Zero. */
    public static final d_2 e = new d_2(0f, 0f, 0f, 0f);
    /** left, right, bottom (b is top). */
    public float a;
    public float c;
    public float d;
    public float b;
    public Object h(long p0) { return null; }
}
