// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package F0;

public class ComposeLambdaFactory {
    public ComposeLambdaFactory() {}
    /** rememberComposableLambda(key, block, composer): the block, which the content's caller runs. */
    @SuppressWarnings("unchecked")
    public static <T> T b(int p0, Object p1, Object p2) { return (T) new c_2(p1, p0, true); }
}
