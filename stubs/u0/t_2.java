// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package u0;

public class t_2 {
    public static u0.t_2 a;
    public static float b;
    public t_2() {}
}
