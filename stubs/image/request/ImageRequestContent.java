// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package image.request;

public class ImageRequestContent {
    public ImageRequestContent() {}
    /** Box(modifier, composer, changed): an empty box, one node carrying the modifier. */
    public static void render(Object p0, Object p1, int p2) {
        ((x0.p_2) p1).emitEmpty(p0);
    }
}
