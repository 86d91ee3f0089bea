/*
 * Supplies the Application on demand by handing each call to c_2.j().
 */
package cn.taltenex.mercury.connectivity.ble.server

import G7.c_2
import android.app.Application

internal object AppProvider: () -> Application {
    override fun invoke(): Application {
        return c_2.j()
    }
}
