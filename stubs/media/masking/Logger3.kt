// Stand-in for timber.log.Timber (Timber.Forest) under an invented name: hands on to the real class.
package media.masking

import timber.log.Timber

object Logger3 {
    @JvmField val logger: Logger3 = this
    @JvmStatic fun debug(message: Any?, vararg args: Any?) { if (message is Throwable) Timber.d(message) else Timber.d(message?.toString(), *args) }
    @JvmStatic fun debug(t: Throwable?, message: Any?, vararg args: Any?) { Timber.d(t, message?.toString(), *args) }
    @JvmStatic fun error(message: Any?, vararg args: Any?) { if (message is Throwable) Timber.e(message) else Timber.e(message?.toString(), *args) }
    @JvmStatic fun error(t: Throwable?, message: Any?, vararg args: Any?) { Timber.e(t, message?.toString(), *args) }
    @JvmStatic fun tag(tag: String): Timber.Tree = Timber.tag(tag)
}
