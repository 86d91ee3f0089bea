// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package app.misc2;

public class DividerComposable {
    public DividerComposable() {}
    /** Canvas(modifier, onDraw, composer, changed): one leaf node carrying the modifier; the plain host draws no custom content, so onDraw is not run. */
    public static void Divider(Object modifier, Object onDraw, Object composer, int changed) {
        x0.p_2 c = (x0.p_2) composer;
        c.emitLeaf(modifier);
        c.p(true);
    }
}
