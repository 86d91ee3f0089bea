/*
 * Supplies the process-wide Application by returning what Utils.getApp() holds on each call.
 */
package cn.taltenex.mercury.connectivity.ble.client

import android.app.Application
import com.blankj.utilcode.util.Utils

/**
 * Supply the [Application] instance.
 */
internal object AppProvider : () -> Application {
  override fun invoke(): Application {
    return Utils.getApp()
  }
}
