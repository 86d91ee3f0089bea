// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// composableLambda(key, block, composer) wraps the block as the runtime's composable lambda.
package composable;

public class ComposableLambdaFactory {
    public ComposableLambdaFactory() {}
    @SuppressWarnings("unchecked")
    public static <T> T composableLambda(int p0, Object p1, Object p2) { return (T) new F0.ComposableLambda(p1, p0, true); }
}
