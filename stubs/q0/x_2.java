// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package q0;

public class x_2 {
    public static Object c;
    public x_2() {}
}
