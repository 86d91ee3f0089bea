// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package F0;

public class c_2 extends kotlin.jvm.internal.Lambda implements me.e_2, kotlin.jvm.functions.Function2, kotlin.jvm.functions.Function3, kotlin.jvm.functions.Function4 {
    public final Object block;
    public final int key;

    /** ComposableLambdaImpl(block, key, tracked): calls the block with the arguments it gets. */
    public c_2(Object block, int key, boolean tracked) {
        super(2);
        this.block = block;
        this.key = key;
    }

    public Object invoke(Object a, Object b) {
        return ((kotlin.jvm.functions.Function2) block).invoke(a, b);
    }

    public Object invoke(Object a, Object b, Object c) {
        return ((kotlin.jvm.functions.Function3) block).invoke(a, b, c);
    }

    public Object invoke(Object a, Object b, Object c, Object d) {
        return ((kotlin.jvm.functions.Function4) block).invoke(a, b, c, d);
    }

    public c_2() {
        this(null, 0, true);
    }
    public Object a;
    public <T> T c(Object p0, Object p1, int p2) { return null; }
}
