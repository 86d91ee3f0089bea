/*
 * Carries a recording's type, text length, transcription and summary text for analytics.
 */
package cn.taltenex.mercury.notes.analytics

data class SummaryDetailInfo (
    val record_type : String,
    val text_length : Int,
    val transcribe : String,
    val summary : String,
)
