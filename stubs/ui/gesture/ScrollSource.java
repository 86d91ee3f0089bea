// Stand-in for a Compose UI internal under an invented name (plain stand-in runtime): only the
// members account.delete.DispatchLambda reads; no layout or drawing happens here.
package ui.gesture;

/** A scrollable's state that drives a ScrollDriver. */
public class ScrollSource {
}
