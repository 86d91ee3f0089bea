package app.state

import app.state.G_2

class SourceInvoker(private val source: G_2) {
    /**
     * Suspends until the source returns, and passes its result, possibly null, straight through.
     */
    suspend operator fun invoke(): Any? = source.invoke()
}
