// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package layout;

public class Arrangements {
    public static Object spaceBetween;
    public static layout.HorizontalArrangement start;
    public static Object top;
    public Arrangements() {}
    public static <T> T spacedBy(int p0) { return null; }
}
