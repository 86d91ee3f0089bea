package cn.taltenex.mercury.gallery.database.room

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Deleting a photo or a user cascades to its link rows, and the two indexes support those cascades
 * and the joins on each column.
 */
@Entity(
    tableName = "photo_user",
    foreignKeys = [
        ForeignKey(
            entity = Photo::class,
            parentColumns = ["local_id"],
            childColumns = ["photo_id"],
            onDelete = ForeignKey.CASCADE
        ),
        ForeignKey(
            entity = User::class,
            parentColumns = ["user_id"],
            childColumns = ["user_id"],
            onDelete = ForeignKey.CASCADE
        )
    ],
    indices = [Index("photo_id"), Index("user_id")]
)
data class PhotoUser(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    @ColumnInfo(name = "photo_id") val photoId: Int,
    @ColumnInfo(name = "user_id") val userId: String
)
