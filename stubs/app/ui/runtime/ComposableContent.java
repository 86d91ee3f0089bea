// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package app.ui.runtime;

/** ComposableLambdaImpl(block, key, tracked) under a renamed name: the F0.c_2 stand-in, which calls the block. */
public class ComposableContent extends F0.c_2 {
    public ComposableContent() {}
    public ComposableContent(Object p0, int p1, boolean p2) { super(p0, p1, p2); }
}
