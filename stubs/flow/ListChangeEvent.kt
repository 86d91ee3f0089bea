// Stand-in for Compose's Interaction types under invented names (R8/renamer): Press/Focus/Hover/Drag start
// events are added, and their release/cancel/stop events name the start event they end (pairedEvent).
package flow

abstract class ListChangeEvent

class ItemAdded : ListChangeEvent()
class ItemInserted : ListChangeEvent()
class ItemUpdated : ListChangeEvent()
class ItemRemoved(@JvmField val pairedEvent: ListChangeEvent) : ListChangeEvent()
class ItemDeleted(@JvmField val pairedEvent: ListChangeEvent) : ListChangeEvent()
class ItemMoved(@JvmField val pairedEvent: ListChangeEvent) : ListChangeEvent()
class ItemDismissed(@JvmField val pairedEvent: ListChangeEvent) : ListChangeEvent()
