package cn.taltenex.mercury.gallery.database.room

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A row of the photos table, keyed by local_id; a null localId lets the database assign it on insert.
 */
@Entity(tableName = "photos")
data class Photo @JvmOverloads constructor(
  @PrimaryKey(autoGenerate = true)
  @ColumnInfo(name = "local_id")
  val localId: Int? = null,
  val remoteDeviceId: Int? = null,
  val remoteId: Int? = null,
  val createdTime: Long? = null,
  val mimeType: String? = null,
  val displayName: String? = null,
  val favoriteState: Int? = null,
  val syncState: Int? = null,
  val orientation: Int? = null,
  val hcDisplayName: String? = null,
  val hcState: Int? = null
)
