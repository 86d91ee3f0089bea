// Stand-in for Compose's Int.sp (TextUnit, outlined by R8) under another invented name: the same as
// app.misc.TextSizes, the packed TextUnit of the value in sp.
package app.misc;

public final class TextUnits {
    private TextUnits() {
    }

    public static long sp(int value) {
        return TextSizes.sp(value);
    }
}
