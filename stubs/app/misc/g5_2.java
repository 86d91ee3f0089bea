// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls: a modifier function (zIndex and the like) that hands the incoming modifier on.
package app.misc;

public class g5_2 {
    public g5_2() {}
    @SuppressWarnings("unchecked")
    public static <T> T a(Object p0, float p1) { return (T) androidx.compose.ui.CombinedModifier.of(p0); }
}
