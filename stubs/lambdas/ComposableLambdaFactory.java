// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// composableLambda(key, block, composer): the same factory as composable.ComposableLambdaFactory, which it hands on to.
package lambdas;

public class ComposableLambdaFactory {
    public ComposableLambdaFactory() {}
    public static <T> T composableLambda(int p0, Object p1, Object p2) { return composable.ComposableLambdaFactory.composableLambda(p0, p1, p2); }
}
