/*
 * Handles a tap on the check-update entry. It suspends while fetching the latest upgrade info,
 * then picks which feedback to show on the activity. The fetch result arrives either straight from
 * the call, if it did not suspend, or through a resume into branch 1. Both paths reach the same
 * decision block. That block reads the network state, the stored update state and the shared
 * download task, so its outcome depends on state set elsewhere.
 */
package app.me.screen

import android.app.Activity
import app.connectivity3.NetworkState2
import app.lifecycle.ToastUtils
import app.misc2.ResultKt
import com.blankj.utilcode.util.ActivityUtils
import app.upgrade.UpgradeDialogs
import app.upgrade.UpgradeState
import cn.taltenex.mercury.app.data.remote.MercuryAppRes
import cn.taltenex.mercury.main.me.CheckUpdateActivity
import coroutine.SuspendLambda
import coroutine.Continuation2
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import download.DownloadTask
import timber.log.Timber
import app.prefs.AppPreferences
import cn.taltenex.mercury.R
import kotlinx.coroutines.CoroutineScope

class UpdateCheckClickLambda(
  @JvmField val activity: CheckUpdateActivity,
  completion: Continuation2?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation2, Any?> {
  @JvmField
  var label = 0

  override fun create(value: Any?, completion: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<Unit> =
    UpdateCheckClickLambda(activity, completion as Continuation2)

  override fun invoke(scope: CoroutineScope, completion: Continuation2): Any? =
    (create(scope, completion) as UpdateCheckClickLambda).invokeSuspend(Unit)

  override fun invokeSuspendRaw(result: Any?): Any? {
    val suspended = COROUTINE_SUSPENDED
    // Starts as result because on a resume the delivered value already is the fetch result; in
    // branch 0 it is overwritten by the direct return.
    var fetched: Any? = result
    when (this.label) {
      0 -> {
        val it = result
        ResultKt.throwOnFailure(it)
        Timber.i("includeCheckUpdate --> onClick")
        this.label = 1
        fetched = (suspend { CheckUpdateActivity.fetchLatestUpgrade(activity) }).startCoroutineUninterceptedOrReturn(this)
        if (fetched === suspended) {
          return suspended
        }
      }

      1 -> {
        val it = result
        ResultKt.throwOnFailure(it)
      }

      else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
    }
    val res = fetched as MercuryAppRes?
    Timber.i("includeCheckUpdate --> resultData")
    // The no-network toast needs both no transport and a stored update state of exactly -1. Any
    // other state, or a working network, goes on to the dialog checks.
    if (!NetworkState2.hasTransport() && AppPreferences.updateState() == -1) {
      Timber.i("includeCheckUpdate --> ${activity.getString(R.string.update_check_no_network)}")
      ToastUtils.showCustomToast(activity, activity.getString(R.string.update_check_no_network), null, 1)
    } else {
      activity.hideLoading()
      val task: DownloadTask? = UpgradeState.downloadTask
      // A running download wins over the fetched result. That dialog opens on whichever activity
      // is on top, which need not be this one.
      if (task != null && task.isDownloading()) {
        Timber.i("includeCheckUpdate --> showUpdateProgress")
        activity.hideLoading()
        val topActivity: Activity = ActivityUtils.getTopActivity()
        UpgradeDialogs.showForceUpgradeDialog(topActivity)
      } else if (AppPreferences.updateState() > 0 && res != null) {
        Timber.i("includeCheckUpdate --> showUpdateDialog")
        activity.hideLoading()
        UpgradeDialogs.showUpgradeDialog(res, activity)
      } else {
        Timber.i("includeCheckUpdate --> ${activity.getString(R.string.update_check_latest)}")
        ToastUtils.showCustomToast(activity, activity.getString(R.string.update_check_latest), null, 1)
      }
    }
    return Unit
  }
}
