/*
 * Calls the view model's own-server update check only when the given flag is true.
 */
package app.connection2

import cn.taltenex.mercury.main.MainViewModel

// flag 为 true 时触发检查升级
class FlagTriggeredRefresh(private val model: MainViewModel) {
    suspend fun onFlag(hasFont: Boolean) {
        if (hasFont) {
            model.checkOwnServerUpdate()
        }
    }
}
