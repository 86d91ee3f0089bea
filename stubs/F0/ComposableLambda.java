// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package F0;

public class ComposableLambda extends c_2 {
    public ComposableLambda() {
        super(null, 0, true);
    }

    public ComposableLambda(Object block, int key, boolean tracked) {
        super(block, key, tracked);
    }
    public void invoke(Object p0, int p1) { invoke(p0, (Object) Integer.valueOf(p1)); }
}
