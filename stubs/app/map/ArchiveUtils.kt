// Stand-in for timber.log.Timber's info logging under an invented name: hands on to the real class.
package app.map

import timber.log.Timber

object ArchiveUtils {
    @JvmStatic fun info(message: String) { Timber.i(message) }
}
