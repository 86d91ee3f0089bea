// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime, issue 5).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package Z;

public class z0_2 {
    public Object j;
    public Object l;
    public z0_2() {}
    public void a(Object p0, Object p1, int p2) { }
}
