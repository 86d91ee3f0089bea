package cn.taltenex.mercury.gallery.database.room

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A signed-in user, the parent of PhotoUser.user_id. GalleryDatabase keeps no table of its own for
 * it (migration 2 to 3 links photo_user to photos only); the class names the key for PhotoUser.
 */
@Entity(tableName = "users")
data class User(
    @PrimaryKey
    @ColumnInfo(name = "user_id") val userId: String
)
