/*
 * Wraps a SuspendSource so it can be called as a suspending function.
 */
package app.state

import app.state.SuspendSource

class SourceInvoker(private val source: SuspendSource) {
    suspend operator fun invoke(): Any? = source.invoke()
}
