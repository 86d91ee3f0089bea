// Stand-in for kotlinx.coroutines.CompletedExceptionally under an invented name (renaming pass): a failed result and its cause.
package app.coroutines

class FailedResult(@JvmField val cause: Throwable, handled: Boolean)
