package cn.taltenex.mercury.gallery.database.room

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

/**
 * Deleting a MercuryPhoto row also deletes every Album row whose imgId matches its local_id.
 */
@Entity(foreignKeys = [
  ForeignKey(
    entity = Photo::class,
    parentColumns = arrayOf("local_id"),
    childColumns = arrayOf("imgId"),
    onDelete = ForeignKey.CASCADE
  )
])
data class Album(
  //primary key
  @PrimaryKey(autoGenerate = true)
  val id: Int?,
  /**
   * 专辑 id
   */
  val tagId: Int?,
  /**
   * 照片 id
   */
  val imgId: Int?
)
