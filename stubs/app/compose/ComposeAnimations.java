// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package app.compose;

public class ComposeAnimations {
    public ComposeAnimations() {}
    public static void animateDp(float p0, Object p1, String p2, Object p3, int p4, int p5) { }
    public static void animateFloat(float p0, Object p1, String p2, Object p3, int p4, int p5) { }
}
