/*
 * Singleton whose initializer, run on first access, collects PairingManager.deviceNameReadOnly on
 * an IO scope. Each non-empty value is logged and passed as a user id to
 * photosDao.migratePhotosToPhotoUser, and empty values are skipped. The SupervisorJob keeps the
 * scope itself from being cancelled if the collecting job fails.
 */
package cn.taltenex.mercury.gallery

import cn.taltenex.mercury.gallery.database.room.di.DatabaseComponent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.connectivity3.PairingManager
import timber.log.Timber

object GalleryMediator {
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    init {
        (PairingManager.deviceNameReadOnly as kotlinx.coroutines.flow.Flow<String>).onEach { userId: String ->
            if (userId.isEmpty()) {
                return@onEach
            }
            Timber.d("Ready to migrate legacy photos with user id: $userId")
            DatabaseComponent.photosDao.migratePhotosToPhotoUser(userId)
        }.launchIn(scope)
    }
}
