// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime):
// offset(x, y) is Offset(x, y), the two floats packed into one long as Compose packs them (x high, y low).
package app.misc;

public class OffsetUtils {
    public OffsetUtils() {}
    public static long offset(float p0, float p1) {
        return ((long) Float.floatToRawIntBits(p0) << 32) | (Float.floatToRawIntBits(p1) & 0xFFFFFFFFL);
    }
}
