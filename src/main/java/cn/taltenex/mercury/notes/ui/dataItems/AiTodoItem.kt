/*
 * Mutable Int-and-string pair, so its equality changes after edits.
 */
package cn.taltenex.mercury.notes.ui.dataItems

data class AiTodoItem(
    var titleIntRes: Int,
    var content:String
)
