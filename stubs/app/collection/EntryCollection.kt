// Stand-in for Compose's SnapshotStateList of interactions under an invented name: the interactions still in progress.
package app.collection

import flow.ListChangeEvent

class EntryCollection : ArrayList<ListChangeEvent>()
