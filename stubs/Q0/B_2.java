// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package Q0;

public class B_2 {
    public B_2() {}
    public B_2(Object p0, Object p1, long p2, long p3, int p4) {}
}
