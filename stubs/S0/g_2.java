// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package S0;

public class g_2 {
    public static S0.e_2 a;
    public g_2() {}
}
