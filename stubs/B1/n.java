// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package B1;

public class n {
    public n() {}
    /** TextForegroundStyle: a solid color (packed; 16 = Color.Unspecified), or a brush with an alpha. */
    public long color = 16L;
    public Q0.o brush;
    public float alpha = 1.0F;
    /** brush, or null for a color foreground. */
    public Q0.o a() { return brush; }
    /** color. */
    public long b() { return color; }
    public float getAlpha() { return alpha; }
}
