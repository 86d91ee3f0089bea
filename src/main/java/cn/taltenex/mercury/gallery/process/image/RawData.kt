/*
 * Groups one capture's input files with its distortion bin path, optional sensor text path and
 * capture info.
 */
package cn.taltenex.mercury.gallery.process.image

import com.ralsadex.camera.algo.CaptureInfoBean
import java.io.File

data class RawData(
  val id: Int,
  val files: List<File>,
  val distortionBinPath: String,
  val sensorTxtPath: String?,
  val captureInfo: CaptureInfoBean,
)
