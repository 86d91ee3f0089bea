// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime, issue 5).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package numeric;

public class Interpolation {
    public Interpolation() {}
    public static <T> T lerp(float p0, float p1, float p2, float p3) { return null; }
}
