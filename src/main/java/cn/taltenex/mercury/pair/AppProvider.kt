/*
 * Supplies the Application as a no-argument function, touching MyApplication.instance before
 * returning getAppInstance().
 */
package cn.taltenex.mercury.pair

import android.app.Application
import app.misc.getAppInstance
import cn.taltenex.mercury.MyApplication

internal object AppProvider : () -> Application {
    override fun invoke(): Application {
        MyApplication.instance
        return getAppInstance()
    }
}
