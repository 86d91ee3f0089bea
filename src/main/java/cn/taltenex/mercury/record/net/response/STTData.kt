/*
 * Immutable carrier for one task record with ids, language codes, an Int status, a list of
 * STTStatusItem transfers, ImageInfo images and time fields held as strings.
 */
package cn.taltenex.mercury.record.net.response

import androidx.annotation.Keep
import cn.taltenex.mercury.record.net.request.ImageInfo

@Keep
data class STTData(
    val id: String,
    val taskId: String,
    val name: String,
    val manufacturer: String,
    val status: Int,
    val languageCode: String,
    val toLanguageCode: String,
    val userId: String,
    val message: String,
    val textLength: Int,
    val transfers: List<STTStatusItem>,
    val meeting: Boolean,
    val meetingMinutes: String,
    val duration: Long,
    val recordingTime: String,
    val type: Int,
    val voiceUrl: String,
    val images: List<ImageInfo>,
    val deleted:Int,
    val startTime: String,
    val endTime: String,
    val createTime: String,
    val updateTime: String
)
