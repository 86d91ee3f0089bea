// Stand-in for androidx.compose.runtime.MutableState under its minified name (plain stand-in runtime):
// the end of the state chain (see x0.N0_2), so a W_2 goes wherever any state name is asked for.
package x0;

public interface W_2<T> extends androidx.compose.runtime.MutableState<T>, app.runtime.FlowWrapper<T> {
}
