// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package x0;

public class a0_2 {
    public a0_2() {}
    public int g() { return 0; }
    public void h(int p0) { }
}
