// Stand-in for a Compose foundation internal under an invented name (plain stand-in runtime): the two keys a
// text field's edit check is given, a source read by a snapshot of its current value (first) and a state (second).
package app.compose

import androidx.compose.runtime.State

class CombinedKey(@JvmField val first: Snapshotting, @JvmField val second: State<*>) {
    /** What first stands for: a source whose current value is read as a snapshot. */
    fun interface Snapshotting {
        fun snapshot(): Any?
    }
}
