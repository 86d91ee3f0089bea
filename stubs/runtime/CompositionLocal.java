// Stand-in for androidx.compose.runtime.CompositionLocal under an invented name (plain stand-in runtime):
// a link of the chain androidx CompositionLocal <- x0.i0_2 <- x0.O0_2 <- runtime.CompositionLocal.
package runtime;

public class CompositionLocal extends x0.O0_2 {
    public CompositionLocal() {
        super(null);
    }

    public CompositionLocal(kotlin.jvm.functions.Function0 defaultFactory) {
        super(defaultFactory);
    }
}
