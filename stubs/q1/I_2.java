// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package q1;

public class I_2 {
    public q1.H_2 a;
    public q1.n b;
    public long c;
    public I_2() {}
    public <T> T j(int p0, int p1) { return null; }
    /** getBoundingBox(offset) */
    public P0.d_2 b(int offset) { return new P0.d_2(); }
}
