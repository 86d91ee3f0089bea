// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package u0;

public class X_2 {
    public X_2() {}

    /** MaterialTheme(colorScheme, shapes, typography, content): the plain host draws the content as it is. */
    public static void a(Object p0, Object p1, Object p2, Object p3, Object p4, int p5, int p6) {
        ((kotlin.jvm.functions.Function2) p3).invoke(p4, Integer.valueOf(0));
    }
}
