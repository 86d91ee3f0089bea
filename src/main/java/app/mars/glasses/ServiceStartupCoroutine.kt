package app.mars.glasses

import app.countdown.CountdownLoader
import app.countdown.CountdownManager
import cn.taltenex.mercury.main.mars.MarsGlassesFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal suspend fun startCountdownService(fragment: MarsGlassesFragment) {
    // Waits 50 ms, then requests the list before starting the loader.
    delay(50)
    val store = CountdownManager.getInstance(fragment.requireContext())
    CountdownManager.requestCountdownList()
    // Runs in the manager's own scope, so cancelling this caller does not stop loading.
    store.scope.launch(block = CountdownLoader(store))
}
