/*
 * Pairs a WmErrorCode with an output path that may be null.
 */
package cn.taltenex.mercury.gallery.watermarkusecase

data class WmAddResult(
    val errorCode: WmErrorCode,
    val outputFilePath: String?
)
