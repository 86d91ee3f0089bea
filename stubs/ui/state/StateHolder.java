// Stand-in for a Compose UI internal under an invented name (plain stand-in runtime): only the
// members account.delete.DispatchLambda reads; no layout or drawing happens here.
package ui.state;

import androidx.compose.runtime.MutableState;

/** A holder of one state that the lambda resets to NoneState. */
public class StateHolder {
    public MutableState<Object> state;
}
