// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime, issue 5).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package common;

public class ColorMath {
    public ColorMath() {}
    public static <T> T lerp(int p0, float p1, int p2) { return null; }
}
