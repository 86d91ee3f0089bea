// Stand-in for Compose's Int.sp (TextUnit, outlined by R8) under an invented name: hands on to j0_2.b, the packed
// TextUnit of the value in sp.
package app.misc;

public final class TextSizes {
    private TextSizes() {
    }

    public static long b(int value) {
        return j0_2.b(value);
    }

    public static long sp(int value) {
        return j0_2.b(value);
    }

    public static long textSize(int value) {
        return j0_2.b(value);
    }

    public static long toSp(int value) {
        return j0_2.b(value);
    }

    public static long toSp(double value) {
        return 0x100000000L | (Float.floatToRawIntBits((float) value) & 0xFFFFFFFFL);
    }

    /** TextUnit.isUnspecified: no unit type bits. */
    public static boolean isUnspecified(long textUnit) {
        return (textUnit & 0xFF00000000L) == 0L;
    }

    /** TextUnit pack(unitType, value). */
    public static long lineSpacingOf(long unitType, float value) {
        return unitType | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }
}
