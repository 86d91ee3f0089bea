// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package F0;

public class ComposableLambdas {
    /** rememberComposableLambda(key, block, composer). */
    public static c_2 b(int key, Object block, Object composer) {
        return new c_2(block, key, true);
    }
    public ComposableLambdas() {}
    public static c_2 composableLambda(int p0, Object p1, Object p2) { return new c_2(p1, p0, true); }
    @SuppressWarnings("unchecked")
    public static <T> T rememberLambda(int p0, Object p1, Object p2) { return (T) new c_2(p1, p0, true); }
}
