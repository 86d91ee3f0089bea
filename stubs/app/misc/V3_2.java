// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package app.misc;

public class V3_2 {
    /** painterResource(id) (outlined, R8). */
    @SuppressWarnings("unchecked")
    public static <T> T c(int id, Object composer, int changed) {
        return (T) U0.c_2.fromResource(id, composer);
    }
    public V3_2() {}
}
