/*
 * Carries a recording's type, duration, transcription and translation text for analytics.
 */
package cn.taltenex.mercury.notes.analytics

data class ConvertTextDetailInfo (
    val record_type : String,
    val duration : Int,
    val transcribe : String,
    val translate : String,
)
