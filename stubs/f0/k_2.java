// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime, issue 5).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package f0;

public class k_2 {
    public static f0.b_2 a;
    public static f0.b_2 b;
    public static f0.d_2 c;
    public static f0.e_2 e;
    public static f0.e_2 f;
    public static f0.e_2 g;
    public k_2() {}
    public static <T> T g(float p0) { return null; }
}
