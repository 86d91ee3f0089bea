// Stand-in for kotlinx.coroutines.scheduling.DefaultIoScheduler under its minified name (R8): c = Dispatchers.IO.
package Fe

import kotlinx.coroutines.Dispatchers

class e_2 : ye.t_2(Dispatchers.IO) {
    companion object {
        @JvmField
        val c: e_2 = e_2()
    }
}
