// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package app.misc2;

public class U2_2 {
    /** Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, ...). */
    public static void a(Object painter, String description, Object modifier, Object alignment, Object scale, float alpha, Object filter, Object composer, int changed, int mask) {
        U0.c_2.emitImage(painter, modifier, composer);
    }
    public U2_2() {}
}
