// Stand-in for kotlinx.coroutines.internal.MainDispatcherLoader under its minified name (R8): a = Dispatchers.Main.
package De

import kotlinx.coroutines.Dispatchers

class p_2 {
    companion object {
        @JvmField
        val a: ye.k0_2 = ye.k0_2(Dispatchers.Main)
    }
}
