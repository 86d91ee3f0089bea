// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package G1;

public class K_2 {
    public static G1.K_2 Inherit;
    public K_2() {}
}
