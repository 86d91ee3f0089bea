// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package O0;

public class k_2 {
    public static O0.k_2 f;
    public k_2() {}
}
