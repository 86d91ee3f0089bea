// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package x0;

public class F {
    public Object B;
    public Object G;
    public Object c;
    public Object f;
    public Object g;
    public Object h;
    public Object i;
    public Object o;
    public Object r;
    public Object x;
    public F() {}
    public void h(Object p0, boolean p1) { }
    public <T> T j() { return null; }
    public <T> T n() { return null; }
}
