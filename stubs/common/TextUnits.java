// Stand-in for Compose's Int.sp (TextUnit, outlined by R8) under an invented name (plain stand-in runtime):
// the packed TextUnit of the value in sp, as app.misc.TextSizes.
package common;

public class TextUnits {
    public TextUnits() {}
    @SuppressWarnings("unchecked")
    public static <T> T sp(int p0) { return (T) Long.valueOf(app.misc.TextSizes.sp(p0)); }
}
