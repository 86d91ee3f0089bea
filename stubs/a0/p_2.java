// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package a0;

public class p_2 {
    public a0.p_2.Shape q;
    public p_2() {}
    public static class Shape {
        /** createOutline(size, layoutDirection, density) */
        public Object d(long size, Object layoutDirection, Object density) { return null; }
    }
}
