// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package Z;

public class e_2 {
    public e_2() {}
    /** Animatable(initialValue): a stand-in Animatable holding the value. */
    @SuppressWarnings("unchecked")
    public static <T> T a(float p0) {
        d_2 animatable = new d_2();
        animatable.value = p0;
        return (T) animatable;
    }
    public static <T> T n(Object p0) { return null; }
    public static <T> T p(float p0, int p1, Object p2) { return null; }
}
