/*
 * Brings the companion app to the front if it is installed, or opens its store listing if it is
 * not. Then, after one second, it logs out, finishes every activity and ends the process.
 * OpenAppAndExit wraps this as a suspend block that a coroutine scope runs for one PairActivity.
 */
package cn.taltenex.mercury.pair

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.IntentUtils
import com.blankj.utilcode.util.Utils

private suspend fun PairActivity.openAppAndExit() {
    if (AppUtils.isAppInstalled("com.taltenex.mercury")) {
        // If the app is already in the foreground, nothing is launched and the code goes straight
        // to the exit steps.
        if (!AppUtils.isAppForeground("com.taltenex.mercury")) {
            IntentUtils.getLaunchAppIntent("com.taltenex.mercury").let {
                if (it == null) {
                    Log.e("AppUtils", "Didn't exist launcher activity.")
                    return@let
                }
                // Starts the launch intent from the application context, not from this activity.
                Utils.getApp()
                    .startActivity(it)
            }
        }
    } else {
        // The market scheme needs an installed store app; if none handles it, the catch opens the
        // https store page instead.
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=com.taltenex.mercury")
                )
            )
        } catch (ignore: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.taltenex.mercury")
                )
            )
        }
    }
    delay(1000)
    // Logout and finishing the activities must happen before System.exit(0), because nothing after
    // that call runs.
    viewModel.logout()
    ActivityUtils.finishAllActivities()
    // exit process
    System.exit(0)
}

// The block ActivityCallback launches (R8 made it a class).
class OpenAppAndExit(private val activity: PairActivity, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is unused; the block only runs openAppAndExit on the held activity.
     */
    override suspend fun invoke(scope: CoroutineScope) = activity.openAppAndExit()
}
