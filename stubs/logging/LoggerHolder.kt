// Stand-in for timber.log.Timber (Timber.Forest) under an invented name: hands on to the real class.
package logging

import timber.log.Timber

object LoggerHolder : Logger() {
    val INSTANCE: LoggerHolder get() = this
    @JvmField val logger: Logger3 = Logger3()
}
