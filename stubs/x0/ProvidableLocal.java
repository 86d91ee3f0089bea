// Stand-in for androidx.compose.runtime.ProvidableCompositionLocal under a renamed name (plain stand-in runtime):
// a composition local with a default, whose a(value) is provides(value).
package x0;

public class ProvidableLocal extends x0.O0_2 {
    public ProvidableLocal() {}
    public ProvidableLocal(kotlin.jvm.functions.Function0 defaultFactory) {
        super(defaultFactory);
    }
    /** provides(value): the local and its value, as CompositionLocalProvider (ComposeUtils.a) takes them. */
    public Object[] a(Object value) { return new Object[] {this, value}; }
}
