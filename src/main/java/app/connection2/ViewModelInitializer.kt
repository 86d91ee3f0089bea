/*
 * Initialization only calls checkOwnServerUpdate on the activity's main view model.
 */
package app.connection2

import cn.taltenex.mercury.main.MainActivity
import kotlinx.coroutines.CoroutineScope

class ViewModelInitializer(private val activity: MainActivity) {

    suspend fun initialize(scope: CoroutineScope) {
        val viewModel = activity.mainViewModel
        viewModel.checkOwnServerUpdate()
    }
}
