/*
 * Acts as the application delegate for the record module. Construction publishes the host
 * Application through the companion so other code can reach it. attachBaseContext registers the
 * record methods, and onCreate touches the network and translation singletons on a background
 * coroutine.
 */
package cn.taltenex.mercury.record

import android.app.Application
import android.content.Context

import app.connectivity3.BaseApplication

import cn.taltenex.mercury.record.data.remote.RecordMethodHelper
import cn.taltenex.mercury.record.net.RecordNetManager
import cn.taltenex.mercury.record.net.TranslateChecker
import cn.taltenex.mercury.record.update.DataSyncWorkRequest

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import timber.log.Timber

class RecordApplicationLike(private val appContextApplication: Application, s: String?) :
    BaseApplication(appContextApplication, s!!) {
   init {
        appContext = appContextApplication
    }

    private fun initRecordSyncWork() {
        DataSyncWorkRequest.INSTANCE.initWork()
    }


    override fun attachBaseContext(base: Context) {
        RecordMethodHelper.INSTANCE.registerMethod()
    }

    override fun onCreate() {
        defaultScope.launch {
            // Referencing each object inside apply forces its first-use initialization, so that
            // setup runs on Dispatchers.Default instead of the main thread.
            RecordNetManager.apply {
                Timber.i("RecordNetManager  run... ")
            }
            TranslateChecker.apply {
                Timber.i("TranslateChecker  run... ")
            }
        }
    }

    override fun onTerminate() {

    }

    companion object {
        @JvmStatic
        lateinit var appContext: Application
        /**
         * Shared by all instances. SupervisorJob keeps one failed child from cancelling the other
         * launches.
         */
        val defaultScope =
            CoroutineScope(Dispatchers.Default + SupervisorJob())

    }
}
