package app.countdown

/** No request made yet. */
object IdleResult : LoadResult()
