// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package f0;

public class a0_2 {
    public a0_2() {}
    /** RowScope.weight(modifier, 1f): the child takes the room its row leaves. */
    @SuppressWarnings("unchecked")
    public static <T> T a(Object p0) { return (T) androidx.compose.foundation.layout.LayoutWeightElement.on(p0); }
}
