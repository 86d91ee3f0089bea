// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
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

    /** Rect.overlaps(other): the two rectangles share some area (touching edges do not count). */
    public boolean f(d_2 other) {
        if (c <= other.a || other.c <= a) {
            return false;
        }
        return !(d <= other.b || other.d <= b);
    }

    /** Rect.center, packed as an Offset (x in the high 32 bits, y in the low 32 bits). */
    public long a() {
        float x = a + (c - a) / 2f;
        float y = b + (d - b) / 2f;
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
    public Object h(long p0) { return null; }
    /** Rect.width */
    public float c() { return c - a; }
    /** Rect.height */
    public float b() { return d - b; }
}
