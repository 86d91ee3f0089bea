// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package androidx.compose.runtime.internal;

public class ComposableLambdaImpl extends F0.c_2 {
    public ComposableLambdaImpl() {}
    /** ComposableLambdaImpl(block, key, tracked): F0.c_2 (its minified name) calls the block. */
    public ComposableLambdaImpl(Object p0, int p1, boolean p2) { super(p0, p1, p2); }
}
