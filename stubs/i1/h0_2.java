// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package i1;

public class h0_2 {
    /** LocalDensity: by default the stand-in density (C1.b_2, density 1). */
    public static x0.O0_2 f = new x0.ProvidableLocal(C1.b_2::new);
    public static Object g;
    public static Object i;
    public static Object l;
    public static Object n;
    public h0_2() {}
}
