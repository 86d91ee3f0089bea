package cn.taltenex.mercury.gallery.database.room

import androidx.room.Entity

/**
 * A row is unique per remoteDeviceId and remoteId pair; localId is not part of the key.
 */
@Entity(
  primaryKeys = ["remoteDeviceId", "remoteId"]
)
data class Photo @JvmOverloads constructor(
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
