// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package B1;

public class l_2 extends B1.n {
    /** TextForegroundStyle.Unspecified. */
    public static B1.l_2 a = new l_2();
    public l_2() {}
}
