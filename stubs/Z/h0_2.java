// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package Z;

public class h0_2 {
    public Z.z0_2 f;
    public Object g;
    public h0_2() {}
}
