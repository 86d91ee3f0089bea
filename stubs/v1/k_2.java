// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package v1;

public class k_2 {
    public static v1.k_2 d;
    public static v1.k_2 e;
    public static v1.k_2 g;
    public k_2() {}
    public k_2(int p0) {}
}
