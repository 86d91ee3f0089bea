// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package a0;

public class s_2 {
    public s_2() {}
    public s_2(Object p0, Object p1, long p2, Object p3) {}
}
