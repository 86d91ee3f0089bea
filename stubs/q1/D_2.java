// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package q1;

public class D_2 {
    public B1.n a;
    public B1.j_2 m;
    public Q0.N_2 n;
    public S0.e_2 p;
    public D_2() {}
    /** fontWeight, fontStyle, fontSynthesis and fontFamily (the font fields a span's typeface is resolved from). */
    public v1.k_2 c;
    public v1.FontStyle d;
    public v1.FontSynthesis e;
    public Object f;
    /** color (packed Color; 16 = Color.Unspecified). */
    public long color = 16L;
    /** SpanStyle(color, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, ...): the colour and the font fields are kept. */
    public D_2(Object p0, long p1, Object p2, Object p3, Object p4, Object p5, Object p6, long p7, Object p8, Object p9, Object p10, long p11, Object p12, Object p13, int p14) {
        if (p0 instanceof Long) this.color = (Long) p0;
        if (p2 instanceof v1.k_2) this.c = (v1.k_2) p2;
        if (p3 instanceof v1.FontStyle) this.d = (v1.FontStyle) p3;
        if (p4 instanceof v1.FontSynthesis) this.e = (v1.FontSynthesis) p4;
        this.f = p5;
    }
}
