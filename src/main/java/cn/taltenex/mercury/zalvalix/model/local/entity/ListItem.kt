/*
 * List rows: either a time-label header or a wrapped FileHistory entry.
 */
package cn.taltenex.mercury.zalvalix.model.local.entity

sealed class ListItem {
        data class TitleItem(val timeLabel: String) : ListItem()
        data class DataItem(val item: FileHistory) : ListItem()
    }
