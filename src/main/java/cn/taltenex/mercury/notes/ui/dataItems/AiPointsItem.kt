/*
 * Immutable value of one Int and two strings, compared by all three fields.
 */
package cn.taltenex.mercury.notes.ui.dataItems

data class AiPointsItem(
    val intRes: Int,
    val intResTitle: String,
    val content: String
)
