package app.guide2

import android.animation.ObjectAnimator
import android.graphics.RectF
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.viewpager2.widget.ViewPager2

import cn.taltenex.mercury.zalvalix.R
import cn.taltenex.mercury.zalvalix.model.local.entity.GuideStep
import cn.taltenex.mercury.zalvalix.ui.activity.RemoteControlActivity
import cn.taltenex.mercury.zalvalix.ui.customize.GuideOverlayView

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import app.glass.PrompterMessageRouter
import app.lorromex.PrompterSettings
import util.dp

class GuideController(
    private val activity: RemoteControlActivity,
    private val steps: List<GuideStep>
) {
    /**
     * Main dispatcher because both flows update views. SupervisorJob keeps one failing flow from
     * cancelling the other.
     */
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    lateinit var viewPager: ViewPager2
    lateinit var nextStep: TextView
    lateinit var overlayView: GuideOverlayView
    lateinit var dotsContainer: LinearLayout
    lateinit var guideLayout: View
    lateinit var tvCountdown: TextView
    var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    private var countdownStarted = false
    private var currentIndex = 0
    private var guideHidden = false
    private var countdownSeconds = 3

    fun startCountdown() {
        // Ignores repeat calls until the countdown has finished and reset this flag.
        if (guideHidden) return
        guideHidden = true
        PrompterSettings.isBeginnerGuide = true
        viewPager.visibility = View.INVISIBLE
        nextStep.visibility = View.INVISIBLE
        dotsContainer.visibility = View.INVISIBLE

        flow {
            // Emits 3, 2, 1, 0 one second apart, so the guide is removed about three seconds after
            // this call.
            for (i in countdownSeconds downTo 0) {
                emit(i)
                delay(1000)
            }
        }.onEach { seconds ->
            if (seconds > 0) {
                tvCountdown.text = seconds.toString()
                ObjectAnimator.ofFloat(tvCountdown, "scaleX", 1f, 0.8f, 1f).apply {
                    duration = 500
                    start()
                }
                ObjectAnimator.ofFloat(tvCountdown, "scaleY", 1f, 0.8f, 1f).apply {
                    duration = 500
                    start()
                }
                // Search starts on the last visible number, one second before the guide is
                // removed.
                if (seconds == 1) {
                    kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { PrompterMessageRouter.startSearch(it) }
                }
            } else {
                tvCountdown.text = ""
                // guideLayout is lateinit and may never have been set; reading it unset would
                // throw.
                if (::guideLayout.isInitialized) {
                    (activity.window.decorView as ViewGroup).removeView(guideLayout)
                }
                // Cancelling the scope also stops the button countdown launched from showStep,
                // since both flows run in it.
                scope.cancel()
                pageChangeCallback?.let { viewPager.unregisterOnPageChangeCallback(it) }
                pageChangeCallback = null
                currentIndex = 0
                countdownStarted = false
                guideHidden = false
            }
        }.launchIn(scope)
    }

    fun showStep(index: Int) {
        currentIndex = index
        // index must be within steps, or this throws.
        val step = steps[index]

        // 更新遮罩
        step.highlightView?.let { target ->
            val location = IntArray(2)
            // The rect is in screen coordinates: a 50×40 view at (100, 200) gives (100, 200, 150,
            // 240).
            target.getLocationOnScreen(location)
            activity.run {
                val rect = RectF(
                    location[0].toFloat(),
                    location[1].toFloat(),
                    location[0] + target.width.toFloat(),
                    location[1] + target.height.toFloat()
                )
                overlayView.highlightRect = rect
                overlayView.invalidate()
            }
        }

        // 圆点
        for (i in 0 until dotsContainer.childCount) {
            (dotsContainer.getChildAt(i) as ImageView).apply {
                // The active dot is a 20×6 dp pill and the others are 6×6 dp; margins are equal,
                // so only the width changes.
                val params = if (i == index) {
                    LinearLayout.LayoutParams(dp(20f), dp(6f)).apply {
                        setMargins(dp(6f), 0, dp(6f), 0)
                    }
                } else {
                    LinearLayout.LayoutParams(dp(6f), dp(6f)).apply {
                        setMargins(dp(6f), 0, dp(6f), 0)
                    }
                }
                layoutParams = params
                setImageResource(if (i == index) R.drawable.dot_active else R.drawable.dot_inactive)
            }
        }

        // 按钮
        if (index >= steps.size - 1) {
            nextStep.text = activity.getString(R.string.guide_next_3s, countdownSeconds)
            // The button label counts down only once per guide run, showing 3, 2, 1, 0.
            if (!countdownStarted) {
                countdownStarted = true
                flow {
                    for (i in countdownSeconds downTo 0) {
                        emit(i)
                        delay(1000)
                    }
                }.onEach { seconds ->
                    nextStep.text = activity.getString(R.string.guide_next_3s, seconds)
                }.launchIn(scope)
            }
        } else {
            nextStep.text = activity.getString(R.string.skip)
        }
    }
}
