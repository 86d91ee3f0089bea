// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime, issue 5).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package P0;

public class f_2 {
    public long a;
    public f_2() {}
    public <T> T a() { return null; }
    public static <T> T d(long p0) { return null; }
    public static <T> T f(long p0) { return null; }
}
