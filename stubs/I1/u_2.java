// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package I1;

public class u_2 {
    public u_2() {}
    public Object b(Object ref) { return null; }
    public void a(I1.t_2 p0) { }
}
