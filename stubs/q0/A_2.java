// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package q0;

public class A_2 {
    public A_2() {}
    public A_2(Object p0, Object p1, Object p2) {}
}
