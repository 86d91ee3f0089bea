// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package z0;

public class a_2 {
    public z0.d_2 a;
    public a_2() {}
    public Object get(int index) { return null; }
}
