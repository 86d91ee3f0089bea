// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package q0;

public class E_2 {
    public static q0.E_2 a;
    public E_2() {}
}
