/*
 * Sealed, either a named Tag or the single ExpandCollapse object, so `when` can be exhaustive.
 */
package cn.taltenex.mercury.notes.ui.dataItems

sealed class TagItem {
    data class Tag(val name: String) : TagItem()

    object ExpandCollapse : TagItem()
}
