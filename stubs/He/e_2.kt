// Stand-in for kotlinx.coroutines.sync.MutexKt under its minified name (R8): a() = Mutex().
package He

import kotlinx.coroutines.sync.Mutex

object e_2 {
    @JvmStatic
    fun a(): d_2 = d_2(Mutex())
}
