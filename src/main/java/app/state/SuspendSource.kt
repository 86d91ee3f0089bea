package app.state

/** A suspending source of one value (possibly null), read by invoking it. */
fun interface SuspendSource {
    suspend fun invoke(): Any?
}
