/*
 * Carries a decoded capture's YUV frame paths, size, capture info and file paths; a null
 * sensorTxtPath skips the HC step.
 */
package cn.taltenex.mercury.gallery.process.image

import com.ralsadex.camera.algo.CaptureInfoBean

data class DecodedData(
    val id: Int,
    val yuvFilePaths: List<String>,
    val width: Int,
    val height: Int,
    val captureInfo: CaptureInfoBean,
    val distortionBinPath: String,
    val sensorTxtPath: String?,
    val outputPath: String
)
