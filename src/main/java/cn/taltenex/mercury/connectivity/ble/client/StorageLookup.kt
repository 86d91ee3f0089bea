package cn.taltenex.mercury.connectivity.ble.client

import app.storage.Storage
import G7.AppContext
import app.di.AppComponentImpl
import app.dialog4.ServiceProvider
import app.misc.AppComponentProvider

private object StorageLookup : () -> Storage {
    override fun invoke(): Storage {
        val appContext = AppContext.get()
        val resolveComponent = AppComponentProvider.resolveComponent(appContext)
        // Assumes the resolved component is an AppComponentImpl; any other type throws
        // ClassCastException.
        return (resolveComponent as AppComponentImpl).storage()
    }
}
