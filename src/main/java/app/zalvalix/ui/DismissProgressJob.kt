/*
 * Unpauses the prompter router, dismisses the dialog tagged "ProgressDialog" if one is found,
 * waits 200 ms, then calls waitForConnection on the activity.
 */
package app.zalvalix.ui

import app.countdown3.LoadingDialogFragment
import app.glass.PrompterMessageRouter
import cn.taltenex.mercury.zalvalix.ui.activity.ZalvalixEditActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class DismissProgressJob(private val activity: ZalvalixEditActivity) : suspend (CoroutineScope) -> Unit {

    /** The launchable form its callers construct (the last argument is their unused continuation). */
    constructor(activity: ZalvalixEditActivity, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(activity)

    /**
     * Lets the job be launched as a block that receives a CoroutineScope; the scope itself is
     * ignored.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        PrompterMessageRouter.setPaused(false)
        // ShowProgressJob shows its LoadingDialogFragment under this same tag; a null lookup makes
        // the dismiss a no-op.
        val frag = activity.supportFragmentManager.findFragmentByTag("ProgressDialog")
        (frag as LoadingDialogFragment?)?.dismiss()
        kotlinx.coroutines.delay(200)
        activity.waitForConnection()
    }

}
