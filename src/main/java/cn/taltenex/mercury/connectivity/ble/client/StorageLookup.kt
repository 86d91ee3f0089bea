/*
 * Resolves Storage anew on each call from the application's component; the cast throws
 * ClassCastException if the component is not an AppComponentImpl.
 */
package cn.taltenex.mercury.connectivity.ble.client

import app.storage.Storage
import com.blankj.utilcode.util.Utils
import app.di.AppComponentImpl
import app.dialog4.ServiceProvider
import app.misc.AppComponentProvider

private object StorageLookup : () -> Storage {
    override fun invoke(): Storage {
        val appContext = Utils.getApp()
        val resolveComponent = AppComponentProvider.resolveComponent(appContext)
        return (resolveComponent as AppComponentImpl).storage()
    }
}
