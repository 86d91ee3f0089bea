// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime, issue 5).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package Q0;

public class s_2 {
    public long a;
    public static long b;
    public static long c;
    public static long d;
    public static long e;
    public static long f;
    public static long i;
    public static long j;
    public s_2() {}
    public s_2(long p0) {}
    public static <T> T a(Object p0, Object p1) { return null; }
    public static <T> T b(long p0, float p1) { return null; }
    public static float d(long p0) { return 0f; }
}
