/*
 * Query-result shape that flattens every Photo column next to nullable algo_id and startTime
 * values.
 */
package cn.taltenex.mercury.gallery.database.room

import androidx.room.ColumnInfo
import androidx.room.Embedded

data class PhotoWithAlgo(
    @Embedded
    val photo: Photo,
    @ColumnInfo(name = "algo_id")
    val algoId: Long?,
    @ColumnInfo(name = "startTime")
    val startTime: Long? = 0L
)
