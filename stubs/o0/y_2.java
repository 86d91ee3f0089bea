// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package o0;

public class y_2 {
    public Object a;
    public y_2() {}
    public void i(Object p0, long p1, boolean p2, Object p3) { }
}
