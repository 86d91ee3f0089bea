// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package Q0;

public class Color {
    public static Object f;
    public static Object i;
    public Color() {}
    public Color(Object p0) {}
}
