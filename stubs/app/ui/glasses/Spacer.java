// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package app.ui.glasses;

public class Spacer {
    public Spacer() {}
    public static void b(Object p0, Object p1) { }
    public static void render(Object p0, Object p1) { }
    /** Spacer(modifier): one empty node. */
    public static void place(Object modifier, Object composer) {
        ((x0.p_2) composer).emitLeaf(modifier);
        ((x0.p_2) composer).p(true);
    }
}
