// Stand-in for Compose runtime's SlotWriter under an invented name: the members the
// change-list operations call; the plain stand-in runtime keeps no slot table of its own.
package ui.compose.slots

interface SlotCursor {
    val parent: Int
    val currentGroupEnd: Int
    fun skipToGroupEnd()
    fun isNode(group: Int): Boolean
    fun endGroup()
}
