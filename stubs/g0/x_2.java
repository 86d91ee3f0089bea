// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime, issue 5).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package g0;

public class x_2 {
    public boolean b;
    public g0.o c;
    public Object f;
    public float h;
    public h1.G_2 k;
    public Object v;
    public static Object x;
    public x_2() {}
    /** scrollToItem(index, scrollOffset): nothing scrolls in this stand-in. */
    public void f(int index, int scrollOffset) { }
    public boolean c() { return false; }
    public boolean e() { return false; }
    public void g(Object p0, boolean p1, boolean p2) { }
    public <T> T h() { return null; }
    public void i(float p0, Object p1) { }
    public g0.y_2 d;
}
