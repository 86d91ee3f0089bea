// Stand-in for androidx.compose.runtime.State under its minified name (plain stand-in runtime):
// one link of the chain State <- N0_2 <- d0_2 <- MutableValue <- MutableState <- W_2.
package x0;

public interface N0_2<T> extends androidx.compose.runtime.State<T> {
}
