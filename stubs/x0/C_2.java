// Stand-in for androidx.compose.runtime.State under an invented or minified name (plain stand-in runtime):
// joins the state chain, so the one stand-in state (SnapshotMutableStateImpl) has it.
package x0;

public interface C_2 extends androidx.compose.runtime.State, app.runtime.FlowWrapper {
}
