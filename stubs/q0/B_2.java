// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package q0;

public class B_2 {
    public static Z.p_2 a;
    public static Z.H0_2 b;
    public static long c;
    public B_2() {}
}
