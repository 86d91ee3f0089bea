package app.zalvalix.ui

import app.countdown3.LoadingDialogFragment
import app.glass.PrompterMessageRouter
import cn.taltenex.mercury.zalvalix.ui.activity.ZalvalixEditActivity

class DismissProgressJob(private val activity: ZalvalixEditActivity) {

    suspend operator fun invoke() {
        PrompterMessageRouter.setPaused(false)
        // Uses the same tag ShowProgressJob shows under. A missing fragment is skipped.
        val frag = activity.supportFragmentManager.findFragmentByTag("ProgressDialog")
        (frag as LoadingDialogFragment?)?.dismiss()
        // Waits 200 ms after dismissing before waiting for connection.
        kotlinx.coroutines.delay(200)
        activity.waitForConnection()
    }

}
