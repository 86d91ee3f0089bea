/*
 * Loads application-like components by class name through reflection and forwards Application
 * lifecycle callbacks to each of them in load order. The components live in one list inside a
 * process-wide singleton. init must run before the other callbacks, or they loop over an empty
 * list. Calling init again appends new instances and keeps the old ones, so duplicates are
 * possible.
 */
package cn.taltenex.mercury.common

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.text.TextUtils
import android.util.Log

import androidx.annotation.Keep

import app.connectivity3.BaseApplication
import app.connectivity3.Lifecycle

import java.util.ArrayList

@Keep
object ApplicationLikeDelegate: Lifecycle {

    private val TAG = "ApplicationLikeDelegate"

    /**
     * Filled only by init; its order sets the order of every callback dispatch.
     */
    private val applicationLikeSet = ArrayList<BaseApplication>()


    /**
     * The class must declare an (Application, String) constructor and must be a BaseApplication.
     * Exceptions from the lookup, the construction or the cast are logged and give null, so the
     * caller skips that name.
     */
    private fun newInstance(clazzName: String, application: Application, processName: String): BaseApplication? {
        if (TextUtils.isEmpty(clazzName)) {
            Log.i(TAG, "clazzName is empty:$clazzName")
            return null
        }
        try {
            val clazz = Class.forName(clazzName)
            val constructor = clazz.getDeclaredConstructor(Application::class.java, String::class.java)
            val app = constructor.newInstance(application, processName) as BaseApplication
            Log.i(TAG, "clazzName $clazzName load ")
            return app
        } catch (e: Exception) {
            Log.i(TAG, "LoadFailed for  $clazzName !!!!")
        }
        return null
    }


    fun attachBaseContext(base: Context) {
        for (applicationLike in applicationLikeSet) {
            applicationLike.attachBaseContext(base)
        }
    }

    /**
     * Names that are empty or fail to load are dropped without stopping the loop. For example, two
     * names where only the second loads leave one entry.
     */
    fun init(application: Application, processName: String, applicationLikeNames: ArrayList<String>) {
        for (clazzName in applicationLikeNames) {
            val applicationLike = newInstance(clazzName, application, processName)
            if (applicationLike != null) {
                applicationLikeSet.add(applicationLike)
            }
        }
    }

    fun onConfigurationChanged(newConfig: Configuration) {
        for (applicationLike in applicationLikeSet) {
            applicationLike.onConfigurationChanged(newConfig)
        }
    }

    /**
     * This is the only callback that overrides Lifecycle; the others are plain methods the host
     * must call itself.
     */
    override fun onCreate() {
        for (applicationLike in applicationLikeSet) {
            applicationLike.onCreate()
        }
    }

    fun onLowMemory() {
        for (applicationLike in applicationLikeSet) {
            applicationLike.onLowMemory()
        }
    }

    fun onTerminate() {
        for (applicationLike in applicationLikeSet) {
            applicationLike.onTerminate()
        }
    }

    fun onTrimMemory(level: Int) {
        for (applicationLike in applicationLikeSet) {
            applicationLike.onTrimMemory(level)
        }
    }
}
