// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package c0;

public class C0_2 {
    public long g;
    public long h;
    public C0_2() {}
    public static <T> T a(Object p0, long p1, long p2, long p3) { return null; }
    public <T> T d(Object p0) { return null; }
    public <T> T f(Object p0) { return null; }
    public <T> T g(float p0) { return null; }
}
