package app.state

/** A suspending source of one value (possibly null), read by invoking it. */
fun interface G_2 {
    suspend fun invoke(): Any?
}
