// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package f1;

public class b0_2 {
    public b0_2() {}
    /**
     * Layout(content, modifier, measurePolicy) as R8 left it: (modifier, content, measurePolicy, composer,
     * changed). Emits one layout node with the modifier and the measure policy; the content emits its
     * children into it. The ComposeView host measures and places them through the policy.
     */
    public static <T> T a(Object p0, Object p1, Object p2, Object p3, int p4) {
        x0.p_2 composer = (x0.p_2) p3;
        composer.emitLeaf(J0.a_2.d(p0, composer));
        composer.apply(p2, h1.i_2.e);
        if (p1 != null) ((kotlin.jvm.functions.Function2) p1).invoke(composer, Integer.valueOf(0));
        composer.p(true);
        return null;
    }
    public static void c(Object p0, Object p1, Object p2, int p3, int p4) { }
    /** findRootCoordinates: the outermost coordinates above p0. */
    public static h1.e0_2 h(Object p0) {
        h1.e0_2 c = (h1.e0_2) p0;
        while (c.parentCoordinates != null) c = c.parentCoordinates;
        return c;
    }
    /** positionInRoot, as the zero-size rect at that position. */
    public static P0.d_2 f(Object p0) {
        h1.e0_2 c = (h1.e0_2) p0;
        return new P0.d_2(c.left, c.top, c.left, c.top);
    }
}
