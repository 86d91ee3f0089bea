// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package lambdas;

public class ComposableLambda extends F0.c_2 {
    public ComposableLambda() {
        super(null, 0, true);
    }

    public ComposableLambda(Object block, int key, boolean tracked) {
        super(block, key, true);
    }
}
