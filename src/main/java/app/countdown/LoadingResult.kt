package app.countdown

/** A request is running. */
object LoadingResult : LoadResult()
