/*
 * Gson-mapped meeting details: topic, summary, keywords, points and to-dos, read from snake_case
 * JSON keys; @Keep stops shrinking from removing or renaming the class.
 */
package cn.taltenex.mercury.record.net.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MeetingContent(
    @SerializedName("meeting_topic")
    val meetingTopic: String,
    @SerializedName("keywords")
    val keywords: List<String>,
    @SerializedName("meeting_summary")
    val meetingSummary: String,
    @SerializedName("meeting_points")
    val meetingPoints: List<String>,
    @SerializedName("meeting_to_dos")
    val meetingToDos: List<String>
)
