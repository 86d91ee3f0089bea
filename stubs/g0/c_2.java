// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package g0;

public class c_2 extends g0.b_2 {
    public c_2() {}
}
