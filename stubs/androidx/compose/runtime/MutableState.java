// Stand-in for androidx.compose.runtime.MutableState (plain stand-in runtime): a link of the
// state chain State <- x0.N0_2 <- x0.d0_2 <- runtime.MutableValue <- MutableState <- x0.W_2.
package androidx.compose.runtime;

public interface MutableState<T> extends runtime.MutableValue<T> {
}
