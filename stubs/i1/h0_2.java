// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime, issue 5).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package i1;

public class h0_2 {
    public static x0.O0_2 f;
    public static Object g;
    public static Object i;
    public static Object l;
    public static Object n;
    public h0_2() {}
}
