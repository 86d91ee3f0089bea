// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package app.misc;

public class CornerFactory {
    public CornerFactory() {}
    /** CornerRadius(x, y) packed as two floats. */
    public static long of(float x, float y) { return app.geometry.SizeMath.offset(x, y); }
}
