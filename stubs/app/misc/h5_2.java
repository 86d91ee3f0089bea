// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package app.misc;

public class h5_2 {
    public h5_2() {}
    /** Modifier.clip(shape): the plain stand-in host draws no clips, so the modifier stays as it is. */
    @SuppressWarnings("unchecked")
    public static <T> T a(Object p0, Object p1) { return (T) p0; }
}
