/*
 * Room access to the photos table and its photo_user link table. Flow queries re-emit whenever
 * their tables change, while suspend calls run once. insertPhotoWithUser and
 * migratePhotosToPhotoUser each write a photo's ownership links inside a single transaction.
 */
package cn.taltenex.mercury.gallery.database.room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

import kotlinx.coroutines.flow.Flow

import Zd.a_2

import cn.taltenex.mercury.gallery.database.room.Photo
import cn.taltenex.mercury.gallery.database.room.PhotoUser

import td.g_2
import td.o

import timber.log.Timber

@Dao
interface PhotosDao {
    /**
     * Returns the newest photos first by date and re-emits the whole list after any change to
     * photos.
     */
    @Query("SELECT * FROM photos ORDER BY date DESC")
    fun observeAllLocalPhotosFlow(): Flow<List<Photo>>

    @Query(
        """
        SELECT p.* 
        FROM photos p
        INNER JOIN photo_user pu ON p.local_id = pu.photo_id
        INNER JOIN user u ON pu.user_id = u.user_id
        WHERE u.user_id = :userId
        ORDER BY p.date DESC
    """
    )
    /**
     * Returns photos linked to userId through photo_user, newest first, so a photo linked twice to
     * that user appears twice.
     */
    fun observeAllLocalPhotosByUserIdFlow(userId: String): Flow<List<Photo>>

    @Query("SELECT * FROM photos WHERE local_id=:localId")
    suspend fun getPhotoByLocalId(localId: String): Photo?

    @Query("SELECT * FROM photos WHERE local_id IN (:localIds)")
    fun getPhotosFlowByLocalIds(localIds: List<Long>): Flow<List<Photo>>

    @Query("DELETE FROM photos WHERE local_id=:localId")
    fun deleteByLocalId(localId: String): Int

    @Update
    suspend fun update(photo: Photo): Int

    @Delete
    suspend fun delete(photo: Photo)

    @Query("SELECT * FROM photos WHERE local_id=:localId")
    suspend fun getPhotoByLocalId(localId: Int): Photo?

    @Query("SELECT * FROM photos WHERE  local_sync_state<2 and remote_device_id=:deviceId")
    fun getCountOfSyncStateLessTwoByDevice(deviceId: Int): o<Int>

    /**
     * Returns the number of rows changed, so 0 means no photo has that id.
     */
    @Query("UPDATE photos SET local_sync_state=:syncState where local_id=:photoId")
    fun updateSyncState(photoId: Int, syncState: Int): Int

    /**
     * With IGNORE, a conflicting photo is skipped and the call returns -1 instead of the new row
     * id.
     */
    @a_2
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(photo: Photo): Long

    @Update
    suspend fun update(photos: List<Photo>): Int

    @Query("SELECT * FROM photos WHERE remote_id=:remoteId")
    fun getLocalPhotoByRemoteId(remoteId: Int): g_2<Photo>

    @Delete
    suspend fun delete(photos: List<Photo>)

    @Query("SELECT * FROM photos WHERE local_id=:localId")
    fun getPhotosByUserIdMaybe(localId: String): g_2<List<Photo>>

    @Query(
        """
        SELECT * FROM photos
        INNER JOIN photo_user ON photos.local_id = photo_user.photo_id
        WHERE photo_user.user_id = :userId
        ORDER BY date DESC
    """
    )
    suspend fun getPhotosByUserId(userId: String): List<Photo>?

    @Query(
        """
        SELECT * FROM photos
        LEFT JOIN photo_user ON photos.local_id = photo_user.photo_id
         WHERE COALESCE(photos.user_id ,photo_user.user_id) IS NULL

    """
    )
    /**
     * A photo counts as ownerless only when its own user_id is null and no photo_user row links
     * it.
     */
    suspend fun getPhotosWithoutUser(): List<Photo>?

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertPhotoUser(photoUser: PhotoUser): Long

    @Transaction
    suspend fun insertPhotoWithUser(photo: Photo, userId: String): Long {
        // Inserts first to get the generated local id; if it is -1, the insert was ignored and no
        // link is written.
        val localId = insert(photo)
        Timber.d("localId: $localId")
        if (localId == -1L) return localId
        // The Long row id is narrowed to Int to fit photoId.
        insertPhotoUser(PhotoUser(photoId = localId.toInt(), userId = userId))
        return localId
    }

    @Transaction
    suspend fun migratePhotosToPhotoUser(userId: String) {
        val photos = getPhotosWithoutUser()
        // An empty list skips the loop and only logs completion.
        if (photos == null) {
            Timber.d("Migration completed")
            return
        }
        photos.forEach {
            Timber.d("Migrating ${it.localId} ..")
            // A null localId throws here, and the surrounding transaction then rolls back every
            // link inserted so far.
            insertPhotoUser(PhotoUser(photoId = it.localId!!, userId = userId))

        }
        Timber.d("Migration completed")
    }
}
