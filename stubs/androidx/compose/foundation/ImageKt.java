// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package androidx.compose.foundation;

public class ImageKt {
    /** Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, ...). */
    public static void Image(Object painter, Object description, Object modifier, Object alignment, Object scale, float alpha, Object filter, Object composer, int changed, int mask) {
        U0.c_2.emitImage(painter, modifier, composer);
    }
    public ImageKt() {}
}
