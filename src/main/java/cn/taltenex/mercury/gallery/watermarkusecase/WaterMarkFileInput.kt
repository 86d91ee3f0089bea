package cn.taltenex.mercury.gallery.watermarkusecase

import cn.taltenex.mercury.gallery.watermarkusecase.data.FileOperateInterface
import cn.taltenex.mercury.gallery.watermarkusecase.data.VideoOperate

/**
 * 每个 WaterMarkFileInput 为一组文件输入。
 */
data class WaterMarkFileInput(
    val fileGetInterface: FileOperateInterface,
    val saveDir: String,//缓存文件的根目录
    val deviceType: String,//glass/lite
    val videoAttr: VideoOperate.VideoAttr,
)
