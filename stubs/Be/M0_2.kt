// Stand-in for kotlinx.coroutines.flow.SharingStarted (companion) under its minified name (R8):
// a = SharingStarted.Eagerly, a(mask, ms) = WhileSubscribed(ms).
package Be

import kotlinx.coroutines.flow.SharingStarted

class M0_2 {
    companion object {
        @JvmField
        val a: SharingStarted = SharingStarted.Eagerly

        @JvmStatic
        fun a(mask: Int, stopTimeoutMillis: Long): SharingStarted = SharingStarted.WhileSubscribed(stopTimeoutMillis)
    }
}
