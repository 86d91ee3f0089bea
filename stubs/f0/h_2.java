// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package f0;

public class h_2 {
    public h_2() {}
    /** Arrangement.SpacedAligned(space, rtlMirror, alignment): items spaced by space dp, placed by alignment. */
    public float space;
    public boolean rtlMirror;
    public Object alignment;
    public h_2(float space, boolean rtlMirror, Object alignment) {
        this.space = space;
        this.rtlMirror = rtlMirror;
        this.alignment = alignment;
    }
}
