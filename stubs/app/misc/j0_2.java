// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package app.misc;

public class j0_2 {
    /** Int.sp (outlined, R8): the packed TextUnit of value sp. */
    public static long b(int value) {
        return 0x100000000L | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }
    public j0_2() {}
}
