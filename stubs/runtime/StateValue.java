// Stand-in for androidx.compose.runtime.State under an invented or minified name (plain stand-in runtime):
// joins the state chain, so the one stand-in state (SnapshotMutableStateImpl) has it.
package runtime;

public interface StateValue extends androidx.compose.runtime.State {
}
