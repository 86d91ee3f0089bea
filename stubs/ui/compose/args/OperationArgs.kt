// Stand-in for Compose runtime's changelist OperationArgContainer under an invented name:
// the arguments an operation reads; the plain stand-in runtime keeps no change list of its own.
package ui.compose.args

interface OperationArgs {
    fun <T> getObject(index: Int): T
}
