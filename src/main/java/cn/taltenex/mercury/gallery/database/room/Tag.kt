/*
 * Query-result pair holding a tag's id and name, either of which may be null.
 */
package cn.taltenex.mercury.gallery.database.room

import androidx.room.ColumnInfo

data class Tag(
    @ColumnInfo(name = "tag_id") val tagId: Int?,
    @ColumnInfo(name = "tag_name") val tagName: String?
)
