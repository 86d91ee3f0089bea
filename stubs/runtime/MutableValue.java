// Stand-in for androidx.compose.runtime.MutableState under an invented name (plain stand-in runtime):
// a link of the state chain (see x0.N0_2).
package runtime;

public interface MutableValue<T> extends x0.d0_2<T> {
}
