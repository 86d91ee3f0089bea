/*
 * After a 100 ms pause, it clears the host's progress dialog. If the host still needs one, it
 * shows a new LoadingDialogFragment tagged "ProgressDialog".
 */
package app.zalvalix.ui

import android.os.Bundle
import app.countdown3.LoadingDialogFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Lambda

class ShowProgressJob(private val host: BaseProgressActivity) {

    suspend operator fun CoroutineScope.invoke() {
        delay(100L)
        host.dismissProgressDialog()
        if (host.needsProgressDialog()) {
            val loading = LoadingDialogFragment()
            val args = Bundle()
            loading.arguments = args
            // The dismiss callback launches in the receiver scope, so it only clears the dialog
            // while that scope is active.
            loading.dismissCallback = object : Lambda<Unit>(0), Function0<Unit> { override fun invoke() {
                launch {
                    host.dismissProgressDialog()
                }
            } }
            loading.show(host.supportFragmentManager, "ProgressDialog")
        }
    }

}
