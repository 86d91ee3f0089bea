// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package C1;

public class j_2 {
    public long a;
    public Object t;
    public Object u;
    public j_2() {}
    public j_2(long p0) {}
    public static boolean a(long p0, long p1) { return p0 == p1; }
}
