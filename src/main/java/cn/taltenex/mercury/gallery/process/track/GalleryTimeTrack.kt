/*
 * Reports how long WiFi state transitions and video processing took. Each report goes through
 * GalleryTrackUtils.reportWithMsg, with the data class's toString as the message. Both data
 * classes render durations as whole seconds, rounded half up.
 */
package cn.taltenex.mercury.gallery.process.track

import cn.taltenex.mercury.gallery.transfer.TransferStateMachine
import kotlin.math.roundToInt
import timber.log.Timber

object GalleryTimeTrack {
  private const val TAG = "GalleryTimeTrack"

  fun reportWifiTime(code: GalleryTrackUtils.WifiTimeCode, wifiProcessTime: GalleryTimeTrack.WifiProcessTime) {
    // Timber.tag only applies to the next log call, so it must stay right before Timber.d.
    Timber.tag(TAG)
    Timber.d("reportWifiTime code:$code, ${wifiProcessTime}")
    GalleryTrackUtils.reportWithMsg(event = code, msg = wifiProcessTime.toString())
  }

  fun reportVideoTime(code: GalleryTrackUtils.VideoTimeCode, videoProcessTime: GalleryTimeTrack.VideoProcessTime) {
    val videoTime = videoProcessTime.videoTime
    val processTime = videoProcessTime.processTime
    Timber.d("reportVideoTime code:$code, ${videoProcessTime}, $videoTime, $processTime")
    GalleryTrackUtils.reportWithMsg(event = code, msg = videoProcessTime.toString())
  }

  data class WifiProcessTime(
    val method: TransferStateMachine.TransitionMethod,
    val time: Long
  ){
    /**
     * Converts milliseconds to seconds with a floor of 1s: 400 rounds to 0 and prints "1s", while
     * 2500 rounds to 3 and prints "3s".
     */
    private fun transferProcessTime(time: Long): String {
      // 秒
      val s = (time.toFloat() / 1000).roundToInt()
      return if (s < 1) {
        "1s"
      } else {
        "${s}s"
      }
    }
    override fun toString(): String {
      return "WifiProcessTime me:$method, time:${transferProcessTime(time)}"
    }
  }

  data class VideoProcessTime(
    val videoTime: Long,
    val processTime: Long
  ) {
    private fun transferProcessTime(time: Long): String {
      // 秒
      val s = (time.toFloat() / 1000).roundToInt()
      return if (s < 1) {
        "1s"
      } else {
        "${s}s"
      }
    }

    /**
     * Divides by a million with no floor, so 2,600,000 prints "3s" and anything under 500,000
     * prints "0s".
     */
    private fun transferVideoTime(time: Long): String {
      // 秒
      return "${(time / 1000f / 1000f).roundToInt()}s"
    }

    override fun toString(): String {
      return "videoTime:${transferVideoTime(videoTime)}, processTime:${transferProcessTime(processTime)}"
    }
  }
}
