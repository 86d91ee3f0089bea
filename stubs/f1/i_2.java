// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package f1;

public class i_2 {
    public static f1.Q_2 a;
    public static Object d;
    public static Object e;
    public i_2() {}
}
