// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime, issue 5).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package C1;

public class Constraints {
    public long a;
    public Constraints() {}
    public static <T> T a(int p0, int p1, int p2, int p3, int p4, long p5) { return null; }
    public static int g(long p0) { return 0; }
    public static int h(long p0) { return 0; }
    public static <T> T i(long p0) { return null; }
    public static <T> T j(long p0) { return null; }
}
