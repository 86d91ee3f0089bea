// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package pointer;

public class PointerChange {
    public PointerChange() {}
    public PointerChange(Object p0, long p1, long p2, boolean p3, Object p4, long p5, long p6, boolean p7, Object p8, Object p9, Object p10, Object p11) {}
}
