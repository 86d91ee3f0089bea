// Stand-in for androidx.compose.runtime.CompositionLocal under a minified name (plain stand-in runtime):
// a link of the chain androidx CompositionLocal <- x0.i0_2 <- x0.O0_2 <- runtime.CompositionLocal.
package x0;

public class i0_2 extends androidx.compose.runtime.CompositionLocal {
    public i0_2() {
        super(null);
    }

    public i0_2(kotlin.jvm.functions.Function0 defaultFactory) {
        super(defaultFactory);
    }
}
