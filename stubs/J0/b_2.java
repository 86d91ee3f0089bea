// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime, issue 5).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package J0;

public class b_2 {
    public static J0.g_2 a;
    public static J0.g_2 b;
    public static J0.g_2 c;
    public static Object d;
    public static J0.g_2 e;
    public static Object f;
    public static J0.g_2 h;
    public static Object j;
    public static J0.f_2 k;
    public static J0.e_2 m;
    public static J0.e_2 n;
    public static Object o;
    public b_2() {}
}
