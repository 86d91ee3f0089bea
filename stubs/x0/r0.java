// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package x0;

public class r0 {
    public Object b;
    public Object d;
    /** _state. */
    public Be.W0_2 r = new Be.W0_2(kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null));
    public r0() {}
}
