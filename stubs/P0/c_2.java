// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime, issue 5).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package P0;

public class c_2 {
    public long a;
    public c_2() {}
    public c_2(Object p0) {}
    public static int d(long p0) { return 0; }
    public static int e(long p0) { return 0; }
    public static <T> T h(long p0, long p1) { return null; }
}
