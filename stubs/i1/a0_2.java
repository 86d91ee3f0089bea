// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package i1;

public class a0_2 {
    public a0_2() {}
    public void a(Object p0) { }
}
