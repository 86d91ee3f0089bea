// Stand-in for kotlinx.coroutines.MainCoroutineDispatcher under its minified name (R8): Dispatchers.Main;
// c0() = Dispatchers.Main.immediate.
package ye

import kotlinx.coroutines.MainCoroutineDispatcher

class k0_2(private val main: MainCoroutineDispatcher) : t_2(main) {
    fun c0(): k0_2 = k0_2(main.immediate)
}
