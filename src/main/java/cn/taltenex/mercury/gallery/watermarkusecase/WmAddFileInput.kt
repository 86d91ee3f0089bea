/*
 * Carries the cache root, device type, source video path and target path for one watermark-add
 * request.
 */
package cn.taltenex.mercury.gallery.watermarkusecase

data class WmAddFileInput(
    /**
     * 缓存文件的根目录
     */
    val saveDir: String,
    /**
     * glass/lite
     */
    val deviceType: String,
    /**
     * 原始视频文件
     */
    val userVideoFilePath: String,
    /**
     * 最终生成的文件
     */
    val outputFilePath: String,
)
