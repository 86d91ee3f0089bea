// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package components;

public class TextUnits {
    public TextUnits() {}
    /** p0.sp, as common.TextUnits. */
    @SuppressWarnings("unchecked")
    public static <T> T sp(int p0) { return (T) Long.valueOf(app.misc.TextSizes.sp(p0)); }
}
