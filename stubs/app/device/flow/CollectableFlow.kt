// Stand-in for a kotlinx.coroutines.flow Flow implementation under a renamer name: the real Flow.
package app.device.flow

interface CollectableFlow : kotlinx.coroutines.flow.Flow<Any?>
