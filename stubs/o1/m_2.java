// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package o1;

public class m_2 {
    public m_2() {}
    /** Bounds of this node in the root, as SemanticsNode.boundsInRoot; Rect.Zero until laid out. */
    public P0.d_2 bounds = P0.d_2.e;
    /** SemanticsNode.boundsInRoot. */
    public P0.d_2 e() { return bounds; }
}
