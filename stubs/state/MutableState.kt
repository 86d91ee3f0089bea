// Stand-in for androidx.compose.runtime.MutableState under an invented name (plain stand-in runtime):
// the end of the state chain (x0.W_2), so every stand-in state is one.
package state

typealias MutableState = x0.W_2<Any?>
