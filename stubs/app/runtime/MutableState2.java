// Stand-in for androidx.compose.runtime.MutableState under an invented or minified name (plain stand-in runtime):
// joins the state chain, so the one stand-in state (SnapshotMutableStateImpl) has it.
package app.runtime;

public interface MutableState2 extends androidx.compose.runtime.MutableState {
}
