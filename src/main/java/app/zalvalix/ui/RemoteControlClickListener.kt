/*
 * Handles a click on the remote-control screen according to the type fixed at construction. Type 0
 * forwards to onControlClick, and type 1 resets the prompter after a debounce, closing the screen
 * when no prompt is active. Type 2 reports settings usage and opens ZalvalixActivity, type 3 opens
 * WifiActivity when AppState.location is set, and any other value reports bluetooth usage. It then
 * warns that no device is known or restarts the connection state machine. The debounce timestamp
 * lives on the activity, so every type-1 listener on that activity shares it.
 */
package app.zalvalix.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.zalvalix.AnalyticsReporter
import app.misc2.AppState
import app.glass.PrompterMessageRouter
import cn.taltenex.mercury.connectivity.ConnectStateMachine
import cn.taltenex.mercury.connectivity.ConnectivityComponent
import cn.taltenex.mercury.connectivity.device.data.Device
import cn.taltenex.mercury.main.glasses.wifi.WifiActivity
import cn.taltenex.mercury.zalvalix.ui.activity.RemoteControlActivity
import cn.taltenex.mercury.zalvalix.ui.activity.ZalvalixActivity
import cn.taltenex.mercury.zalvalix.viewmodel.BleConnectingViewModel
import app.countdown3.TextDialogFragment
import cn.taltenex.mercury.R

class RemoteControlClickListener(
        private val activity: RemoteControlActivity,
        private val type: Int
) : View.OnClickListener {

    /**
     * 当View被点击时调用的回调方法。
     *
     * @param view 被点击的View对象。
     */
    override fun onClick(view: View) {

        when (type) {
            0 -> {
                activity.onControlClick()
            }
            1 -> { // 两次点击间隔超过 countdownMillis 才处理
                val now = System.currentTimeMillis()
                // For example, with countdownMillis at 1000, a click 600 ms after the last
                // accepted one is ignored and leaves lastTick unchanged.
                if (now - activity.lastTick > activity.countdownMillis) {
                    activity.lastTick = now
                    // The prompter is reset either way; the activity finishes only when
                    // promptActiveState is false or null.
                    if (PrompterMessageRouter.promptActiveState.value == true) {
                        PrompterMessageRouter.resetPrompter()
                    } else {
                        PrompterMessageRouter.resetPrompter()
                        activity.finish()
                    }
                }
            }
            2 -> {
                AnalyticsReporter.reportFunctionUsage("settings", activity.getAppVersion())
                val intent =
                        Intent(activity, ZalvalixActivity::class.java).apply {
                            // Tells ZalvalixActivity it was opened from this screen.
                            putExtra("isFromRemoteControlActivity", true)
                        }
                activity.startActivity(intent)
            }
            3 -> {
                // Without a location, this click does nothing.
                if (AppState.location != null) {
                    val intent =
                            Intent(activity, WifiActivity::class.java).apply {
                                putExtra("EXTRA_DATA", "")
                            }
                    activity.startActivity(intent) // 跳转到WiFi设置页面
                }
            }
            else -> {
                AnalyticsReporter.reportFunctionUsage("bluetooth", activity.getAppVersion())
                // The result is cast to Device; a value of another non-null type makes the cast
                // throw.
                val lastDevice = anet.channel.l_2.f(ConnectivityComponent.INSTANCE) as Device?
                if (lastDevice == null) { // 没有设备时弹出提示，否则重新启动连接
                    val msg = activity.getString(R.string.remote_no_glasses)
                    (activity.supportFragmentManager.findFragmentByTag("ImportFailedDialog")
                                    as? TextDialogFragment)
                            ?.dismissAllowingStateLoss()
                    val dialog =
                            TextDialogFragment().apply {
                                arguments = Bundle().apply { putString("arg_text", msg) }
                            }
                    dialog.show(activity.supportFragmentManager, "ImportFailedDialog")
                } else {
                    val bleViewModel: BleConnectingViewModel = activity.bleViewModel
                    // The role is forced to unknown before start is called with false.
                    ConnectStateMachine.triggerForceAsRoleUnknown()
                    ConnectStateMachine.start(false)
                }
            }
        }
    }
}
