/*
 * Room entity holding one device record; leaving deviceId null lets Room generate the key when the
 * row is inserted.
 */
package cn.taltenex.mercury.gallery.database.room

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity()
data class Glasses(
  @PrimaryKey(autoGenerate = true)
  val deviceId: Int? = null,
  val sn: String?,
  val syncTime: Long?,
  val maxImgId: Int?,
  val maxVideoId: Int?,
  val identification: String?,
  val deviceType: String?,
  val deviceCu: String?
)
