/*
 * Collects the source through a j_2 wrapper given the selector, a fresh insertion-ordered set, the
 * collector and extra, then passes that set to SuspendActionCoroutine.
 */
package app.lifecycle

import Be.FlowCollector
import Ce.j_2
import Ce.r_2
import wifi.ui.SuspendActionCoroutine
import java.util.LinkedHashSet

class CollectToSet(
    private val source: r_2, private val selector: (Any?) -> Any?, private val extra: Int?,
) {
    suspend fun collect(collector: FlowCollector) {
        val set = LinkedHashSet<Any?>()
        source.collect(j_2(selector, set, collector, extra, 4))
        SuspendActionCoroutine(set, null, 3)
    }
}
