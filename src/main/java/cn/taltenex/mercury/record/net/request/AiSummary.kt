/*
 * Gson-mapped AI summary: keywords, nested meeting content and to-dos, each read from the
 * snake_case JSON key shown.
 */
package cn.taltenex.mercury.record.net.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AiSummary(
    @SerializedName("keywords")
    val keywords: List<String>,
    @SerializedName("meeting_content")
    val meetingContent: MeetingContent,
    @SerializedName("meeting_to_dos")
    val meetingToDos: List<String>
)
