/*
 * Room entity pairing a photoId with a rawPath; an id of 0 lets Room generate the key.
 */
package cn.taltenex.mercury.gallery.database.room

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity()
data class PhotoAlgo (
  //primary key
  @PrimaryKey(autoGenerate = true)
  val id: Int = 0,
  val photoId: Int,
  val rawPath: String,
  val startTime: Long = 0
)
