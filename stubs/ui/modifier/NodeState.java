// Stand-in for a Compose UI internal under an invented name (plain stand-in runtime): only the
// members account.delete.DispatchLambda reads; no layout or drawing happens here.
package ui.modifier;

/** The key a modifier node's composition-local read was recorded under. */
public class NodeState {
}
