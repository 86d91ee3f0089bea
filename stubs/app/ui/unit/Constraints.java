// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime, issue 5).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package app.ui.unit;

public class Constraints {
    public Constraints() {}
    public static <T> T heightOf(long p0) { return null; }
    public static <T> T widthOf(long p0) { return null; }
}
