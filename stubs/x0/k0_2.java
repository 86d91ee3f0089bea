// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package x0;

public class k0_2 {
    public Object d;
    public int e;
    public Object f;
    /** The dependencies tracked for the derived states this scope read (null until one is read). */
    public W.z_2 g;
    public k0_2() {}
    /** updateScope(block): the block that recomposes this scope (as d holds it). */
    public void f(Object block) { this.d = block; }
}
