// Stand-in for androidx.compose.runtime.State under an invented name (plain stand-in runtime):
// x0.W_2, the end of the state chain, has it, so every stand-in state goes where this name is asked for.
package app.runtime;

public interface FlowWrapper<T> extends androidx.compose.runtime.State<T> {
}
