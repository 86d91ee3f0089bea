// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package o1;

public class r_2 {
    public Object a;
    public Object b;
    public Object c;
    public r_2() {}
    public r_2(Object p0, int p1) {}
    public <T> T invoke(Object p0) { return null; }
}
