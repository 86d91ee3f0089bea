// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package h1;

public class I_2 {
    public I_2() {}
    public <T> T a() { return null; }
    /** The canvas draw scope this content draw scope wraps. */
    public S0.b_2 a = new S0.b_2();
    public float density = 1f;
    /** toPx(dp). */
    public float L(Object dp) { return (dp instanceof Number ? ((Number) dp).floatValue() : 0f) * density; }
    public C1.k_2 layoutDirection = C1.k_2.Ltr;
    public C1.k_2 getLayoutDirection() { return layoutDirection; }
    public static class Size {
        public long f() { return 0L; }
    }
}
