// Stand-in for androidx.compose.runtime.CompositionLocal under a minified name (plain stand-in runtime):
// a link of the chain androidx CompositionLocal <- x0.i0_2 <- x0.O0_2 <- runtime.CompositionLocal.
package x0;

public class O0_2 extends x0.i0_2 {
    public O0_2() {
        super(null);
    }

    public O0_2(kotlin.jvm.functions.Function0 defaultFactory) {
        super(defaultFactory);
    }
}
