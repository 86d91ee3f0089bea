// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime, issue 5).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package z0;

public class d_2 {
    public java.lang.Object[] a;
    public int c;
    public d_2() {}
    public d_2(Object p0) {}
    public <T> T b(Object p0) { return null; }
    public <T> T l() { return null; }
    public <T> T m() { return null; }
    public void o(int p0) { }
    public <T> T u() { return null; }
}
