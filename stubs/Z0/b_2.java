// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package Z0;

public class b_2 {
    public android.view.KeyEvent a;
    public Object b;
    public b_2() {}
    public void c(Object p0) { }
    public <T> T f() { return null; }
}
