// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package G1;

public class a_2 {
    public a_2() {}
    public a_2(Object p0, int p1) {}
    public <T> T a() { return null; }
    public void m() { }
    public <T> T o() { return null; }
    public <T> T p() { return null; }
}
