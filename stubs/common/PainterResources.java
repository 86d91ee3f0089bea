// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package common;

public class PainterResources {
    /** painterResource(id): the drawable of id. */
    @SuppressWarnings("unchecked")
    public static <T> T painterResource(int id, Object composer, int changed) {
        return (T) U0.c_2.fromResource(id, composer);
    }
    public PainterResources() {}
}
