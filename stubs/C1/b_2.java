// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package C1;

public class b_2 extends Density {
    public Object a;
    public Object b;
    public b_2() {}
    /** Dp.toPx(dp); this stand-in's density is 1. */
    public float L(float p0) { return p0; }
    /** roundToPx(Dp): the dp value (a Number) times density, rounded. */
    public int A(Object dp) { return Math.round(((Number) dp).floatValue() * c()); }
    /** Density.getDensity(); 1 in this stand-in, as L assumes. */
    public float c() { return 1.0f; }
    public <T> T f() { return null; }
    public <T> T h0() { return null; }
    /** TextUnit.toPx (sp): the packed value (a float in the low 32 bits) times density and font scale, both 1 here. */
    public float C(long sp) { return Float.intBitsToFloat((int) sp) * c(); }
    /** Density.toDp(px) as a Dp value; density 1 in this stand-in. */
    public float e0(int px) { return px / c(); }
}
