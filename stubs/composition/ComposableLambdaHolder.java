// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package composition;

public class ComposableLambdaHolder extends F0.c_2 {
    public ComposableLambdaHolder() {}
    /** ComposableLambdaImpl(block, key, tracked): F0.c_2 (its minified name) calls the block. */
    public ComposableLambdaHolder(Object p0, int p1, boolean p2) { super(p0, p1, p2); }
}
