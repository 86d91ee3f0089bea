// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package Q0;

public class s_2 {
    public long a;
    /** Color's constants, packed as Compose packs them (sRGB: ARGB in the high 32 bits): Black, DarkGray, Gray, LightGray, White. */
    public static long b = 0xFF000000L << 32;
    public static long c = 0xFF444444L << 32;
    public static long d = 0xFF888888L << 32;
    public static long e = 0xFFCCCCCCL << 32;
    public static long f = 0xFFFFFFFFL << 32;
    /** Transparent (0) and Unspecified (16: colour space id 16, no colour given). */
    public static long i = 0L;
    public static long j = 16L;
    public s_2() {}
    public s_2(long p0) {}
    public static <T> T a(Object p0, Object p1) { return null; }
    /**
     * Color.copy(alpha): the same colour with the given alpha. An sRGB colour (colour space id 0 in the low
     * 6 bits) keeps its ARGB in the high 32 bits; other colour spaces keep a 10-bit alpha in bits 6-15.
     */
    public static long b(long p0, float p1) {
        float alpha = p1 < 0f ? 0f : (p1 > 1f ? 1f : p1);
        if ((p0 & 0x3FL) == 0L) {
            int argb = (int) (p0 >>> 32);
            int a = (int) (alpha * 255.0f + 0.5f);
            return ((long) ((a << 24) | (argb & 0xFFFFFF)) & 0xFFFFFFFFL) << 32;
        }
        long a10 = (long) (alpha * 1023.0f + 0.5f);
        return (p0 & ~(0x3FFL << 6)) | (a10 << 6);
    }
    public static float d(long p0) { return 0f; }
}
