/*
 * Turns one MixRecordRequest status code into UI changes on the glasses fragment. Code 0 is a
 * finished recording, 1 and 2 mark recording as running, and 100 to 106 and 999 are errors. Code 3
 * runs a three-step countdown. Any other code matches no branch and changes nothing.
 */
package app.glasses

import android.view.View
import app.lifecycle.showSnackbar
import app.lifecycle.showTag
import timber.log.Timber
import app.misc.DrawableUtils
import cn.taltenex.mercury.R
import cn.taltenex.mercury.connectivity.MixRecordRequest
import cn.taltenex.mercury.main.glasses.GlassesFragment
import kotlinx.coroutines.delay

public suspend fun GlassesFragment.MixRecordHandler(mixRecordRequest: MixRecordRequest) {
  val type = mixRecordRequest.type
  // The when has no else branch, so an unlisted code such as 4 is ignored silently.
  when (type) {
    0 -> {
      Timber.d("MixRecord success")
      // On success, the shooting UI is reset before the snackbar anchored to sectionThree offers
      // an Open action.
      this.resetShootingUi()
      requireContext().showSnackbar(
        this.binding.sectionThree,
        "${ this@MixRecordHandler.getString(R.string.camera_mix_record) } |",
        this@MixRecordHandler.getString(R.string.btnOpen),
        DrawableUtils.getDrawable(requireContext(), R.drawable.ic_open),
        object : SnackbarActionClickListener() {
          override fun onClickAction() {
          }
        }
      )
    }
    1 -> {
      // 开始录制
      this.mixRecordRunning = true
      this.binding.sectionTwo.setEnabled(true)
      this.startShootingUi()
    }
    2 -> {
      this.mixRecordRunning = true
      this.binding.sectionTwo.setEnabled(true)
      startShootingUi()

    }
    100 -> {
      Timber.d("MixRecord Error In Camera App")
      // Every error branch from here on follows the same pattern: log, reset the shooting UI, then
      // show a short tag with the matching string resource.
      this.resetShootingUi()
      // you are in camera app.
      requireContext().showTag(R.string.camera_in_camera)
    }
    101 -> {
      Timber.d("MixRecord Error memory")
      this.resetShootingUi()
      // Memory is full.
      requireContext().showTag(R.string.camera_out_of_memory)
    }
    102 -> {
      Timber.d("MixRecord Error temp high")
      this.resetShootingUi()
      // Temperature is too high.
      requireContext().showTag(R.string.camera_temperature_high)
    }
    103 -> {
      Timber.d("MixRecord Error temp low")
      this.resetShootingUi()
      // Temperature is too low.
      requireContext().showTag(R.string.camera_temperature_low)
    }
    104 -> {
      Timber.d("MixRecord Error power low")
      this.resetShootingUi()
      // The power is low.
      requireContext().showTag(R.string.camera_power_low)
    }
    105 -> {
      Timber.d("MixRecord Error screen off")
      this.resetShootingUi()
      // The screen is off.
      requireContext().showTag(R.string.camera_screen_off)
    }
    106 -> {
      Timber.d("MixRecord Error screen off")
      this.resetShootingUi()
      requireContext().showTag(R.string.camera_not_ready)
    }
    999 -> {
      Timber.d("MixRecord Error other")
      this.resetShootingUi()
      // Other error.
      requireContext().showTag(R.string.camera_other_error)
    }
    3 -> {
      // Code 3 disables both sections, hides imageTwo and shows the pag animation and imageThree
      // before the countdown starts, and it marks recording as running.
      binding.spacerView.visibility = View.VISIBLE

      binding.sectionThree.setEnabled(false)
      binding.sectionTwo.setEnabled(false)
      binding.imageTwo.visibility = View.GONE
      binding.pagOne.visibility = View.VISIBLE
      binding.imageThree.visibility = View.VISIBLE
      mixRecordRunning = true
      binding.pagOne.play()
      binding.sectionTwo.setEnabled(false)

      // Countdown 3, 2, 1 with one second per step
      (3 downTo 1).forEach { timer ->
        binding.labelTwo.background = null
        binding.labelTwo.text = timer.toString()

        // Each step suspends for one second, so the whole branch takes about three seconds. If the
        // coroutine is cancelled here, labelTwo keeps the last digit and sectionTwo stays
        // disabled.
        delay(1000L)
      }

      binding.labelTwo.text = ""
      // After the countdown the label is cleared and gets the orange ellipse background. Only
      // sectionTwo is re-enabled here, so sectionThree stays disabled.
      binding.labelTwo.setBackgroundResource(R.drawable.ellipse_fill_orange)

      binding.sectionTwo.setEnabled(true)

    }
  }

}
