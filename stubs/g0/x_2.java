// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime, issue 5).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package g0;

public class x_2 {
    public Object b;
    public Object c;
    public Object f;
    public Object h;
    public Object k;
    public Object v;
    public x_2() {}
    public <T> T c() { return null; }
    public <T> T e() { return null; }
    public <T> T h() { return null; }
}
