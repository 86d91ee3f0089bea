// Stand-in for Compose's Offset packing under an invented name: x in the high and y in the low 32 bits.
package app.misc;

public class PointPacking {
    public static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
