// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package h1;

public class e0_2 {
    public Object D;
    public static Q0.L_2 I;
    public Object l;
    public h1.e0_2 n;
    public e0_2() {}
    /** The coordinates this one is placed in (null for the root). */
    public h1.e0_2 parentCoordinates;
    /** Bounds in root coordinates (the stand-in host sets them when it places a node). */
    public float left, top, right, bottom;
    /** tail: the last modifier node of this coordinator; its m is isAttached. */
    public J0.n tail = new J0.n();
    public J0.n Q0() { return tail; }
    /** localBoundingBoxOf(source, clipBounds): source's bounds relative to this coordinate space. */
    public P0.d_2 U(h1.e0_2 source, boolean clipBounds) {
        float l = source.left - left, t = source.top - top, r = source.right - left, b = source.bottom - top;
        if (clipBounds) {
            float w = right - left, h = bottom - top;
            l = Math.max(0f, Math.min(l, w)); r = Math.max(0f, Math.min(r, w));
            t = Math.max(0f, Math.min(t, h)); b = Math.max(0f, Math.min(b, h));
        }
        return new P0.d_2(l, t, r, b);
    }
    public boolean h;
    public h1.e0_2 O0() { return null; }
    /** transformFrom(source, matrix): matrix becomes the translation from source's space into this one. */
    public void y(Object source, float[] matrix) {
        if (!(source instanceof h1.e0_2) || matrix.length < 16) return;
        h1.e0_2 from = (h1.e0_2) source;
        java.util.Arrays.fill(matrix, 0f);
        matrix[0] = matrix[5] = matrix[10] = matrix[15] = 1f;
        matrix[12] = from.left - left;
        matrix[13] = from.top - top;
    }
    public void K0(Q0.q_2 canvas, T0.b_2 layer) { }
}
