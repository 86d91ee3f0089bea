package app.countdown

/** A request returned nothing to show. */
object EmptyResult : LoadResult()
