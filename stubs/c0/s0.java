// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package c0;

public class s0 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public s0() {}
    public s0(Object p0, float p1, float p2, Object p3) {}

    /** The launched scroll-by block: this runtime keeps no scroll position, so it only completes. */
    @Override
    public Object invoke(Object scope, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
