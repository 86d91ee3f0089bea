// Stand-in for timber.log.Timber.Tree / Forest under an invented name: hands on to the real class.
package app.logging

import timber.log.Timber

open class LogTree {
    open fun log(message: Any?, vararg args: Any?) { if (message is Throwable) Timber.d(message) else Timber.d(message?.toString(), *args) }
    open fun log(t: Throwable?, message: Any?, vararg args: Any?) { Timber.d(t, message?.toString(), *args) }
}
