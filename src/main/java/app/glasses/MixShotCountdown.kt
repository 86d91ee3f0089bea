/*
 * Runs the mix-shot countdown on the X2 fragment. After a tip toast and one second, it loops
 * through 120 ticks of about 25 ms each, drawing the countdown views from
 * fragment.mixShotCountdown. It ends by pushing a MixShotResponse to the BLE response pipeline.
 * The fragment's mixShotStopped flag is checked on every tick and ends the run early;
 * mixShotCountdown is shared with the fragment and reset to -1 on either exit.
 */
package app.glasses

import android.os.SystemClock
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.lifecycle.ToastUtils
import cn.taltenex.mercury.R
import cn.taltenex.mercury.connectivity.BleResponsePipeline
import cn.taltenex.mercury.connectivity.MixShotResponse
import cn.taltenex.mercury.main.glasses.X2GlassesFragment
import kotlinx.coroutines.delay

internal suspend fun runMixShotCountdown(fragment: X2GlassesFragment) {
    val context = fragment.requireContext()
    var startTime: Long
    ToastUtils.showToastResource(context, R.string.mix_shot_timer_tips, null, 6)
    delay(1000L)
    // Ticks every 25 ms; the seconds are shown while less than 3000 ms have passed
    var i = 1;
    while (i < 121) {
        if (!fragment.mixShotStopped) {
            startTime = SystemClock.uptimeMillis()
            // binding!! throws if the fragment's views are gone while the countdown is still
            // running.
            val binding = fragment.binding!!
            (binding.mixShotLayout as ConstraintLayout).setBackgroundResource(R.drawable.mix_shot_bg_countdown_shape)
            (binding.mixShotIcon as ImageView).visibility = View.GONE
            (binding.mixShotHint as TextView).visibility = View.VISIBLE
            // Despite its name, this is the milliseconds left. For example, mixShotCountdown 1025
            // gives 1975, so secondsRemaining is 2, while 2975 gives 25 and shows 1. The reset
            // value -1 gives 3001, so nothing is drawn.
            val elapsed = 3000 - fragment.mixShotCountdown
            if (elapsed >= 0 && elapsed < 3000) {
                val secondsRemaining = (elapsed / 1000) + 1
                binding.mixShotCountdownImage.visibility = View.VISIBLE
                binding.mixShotHint.text = secondsRemaining.toString()
                binding.mixShotAnimation.visibility = View.VISIBLE
                binding.mixShotAnimation.play()
            }
            // Subtracts the time spent updating views so that each tick lasts about 25 ms. If the
            // update took longer than that, the delay is clamped to 0.
            val delayMs = (25 - (SystemClock.uptimeMillis() - startTime)).let { if (it < 0) 0L else it }
            delay(delayMs)
            // Set after the delay, so the views drawn in tick i read the value from tick i-1.
            // After tick 120 it holds 3000.
            fragment.mixShotCountdown = i * 25
        } else {
            // Stopped path: clears the flag so that a later run is not cut short, resets the view
            // and reports response 1 instead of 10.
            fragment.mixShotStopped = false
            fragment.mixShotCountdown = -1
            fragment.resetMixShotView()
            BleResponsePipeline.push(MixShotResponse(1))
            return
        }
        i++
    }
    delay(100L)
    fragment.mixShotCountdown = -1
    BleResponsePipeline.push(MixShotResponse(10))
    fragment.resetMixShotView()
    (fragment.binding!!.mixShotLayout as ConstraintLayout).isEnabled = false
    // Keeps the layout disabled for two seconds after a completed countdown; the stopped path
    // returns early and skips this.
    delay(2000L)
    (fragment.binding!!.mixShotLayout as ConstraintLayout).isEnabled = true
}
