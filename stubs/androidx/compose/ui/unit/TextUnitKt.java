// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package androidx.compose.ui.unit;

public class TextUnitKt {
    /** Int.sp: the packed TextUnit of value sp. */
    public static long getSp(int value) {
        return 0x100000000L | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }
    public TextUnitKt() {}
}
