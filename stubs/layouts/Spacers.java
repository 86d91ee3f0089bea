// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package layouts;

public class Spacers {
    public Spacers() {}
    /** Spacer(modifier): emits an empty node that only takes room. */
    public static void space(Object modifier, Object composer) {
        x0.p_2 c = (x0.p_2) composer;
        c.emitLeaf(modifier);
        c.p(true);
    }
}
