// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime, issue 5).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package C1;

public class h_2 {
    public long a;
    public h_2() {}
    public h_2(long p0) {}
    public <T> T c() { return null; }
    public void d(Object p0, Object p1, int p2) { }
    public void e() { }
}
