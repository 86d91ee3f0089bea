/*
 * Display model for one gallery photo or video, holding the MediaItem it was built from.
 */
package cn.taltenex.mercury.gallery.x3.data

import androidx.annotation.Keep

import cn.taltenex.mercury.gallery.model.MediaItem

@Keep
data class ImageModel(
    val uri: String, // 图片文件内部路劲
    val mimeType: String, // jpeg/mp4/...
    val isFavorite: Boolean = true, // 是否是偏好
    val timestamp: Long, // 照片时间戳
    val processState: Int = 0, // 照片处理状态
    val mediaItem: MediaItem
){
    /**
     * True only when the MIME type starts with a lowercase "video/", since the match is
     * case-sensitive.
     */
    val isVideo: Boolean
        get() = mimeType.startsWith("video/", false)
}
