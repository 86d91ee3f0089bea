/*
 * Backs the gallery screen: it passes user actions such as favorite, delete, save, share, import
 * and stop-sync straight to GalleryRepository, and exposes the repository's image and
 * save-progress flows unchanged. Import view state is derived from the repository's state combined
 * with the glasses connection, so the screen sees None whenever the glasses are not connected.
 * Before an import starts, free internal storage is checked against MIN_MEMORY_SIZE. If there is
 * too little, a dialog activity opens. Otherwise a general setting chooses between a remote update
 * check and a direct repository import. logEnter starts an AnalyticsTrace, and logExit ends it so
 * the exit event carries the elapsed duration.
 */
package cn.taltenex.mercury.gallery.x3

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Environment
import android.os.StatFs
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.connectivity3.ConnStateConnected
import app.connectivity3.PairingManager
import com.blankj.utilcode.util.ActivityUtils
import timber.log.Timber
import analytics3.AnalyticsReporter
import cn.taltenex.mercury.connectivity.GeneralSettingsRepository
import cn.taltenex.mercury.connectivity.GeneralSettingsRequest
import cn.taltenex.mercury.connectivity.device.DeviceManager
import cn.taltenex.mercury.connectivity.device.data.Device
import cn.taltenex.mercury.gallery.transfer.TransferStateMachine
import cn.taltenex.mercury.gallery.x3.data.GalleryRepository
import cn.taltenex.mercury.gallery.x3.data.ImageModel
import cn.taltenex.mercury.gallery.x3.data.Progress
import cn.taltenex.mercury.gallery.x3.data.SyncProgress
import com.taltenex.analytics.AnalyticsEvent
import com.taltenex.analytics.AnalyticsTrace
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

class GalleryViewModel(
    private val galleryRepository: GalleryRepository,
    private val context: Context,
    private val deviceManager: DeviceManager
) : ViewModel() {

    val imagesState = galleryRepository.imagesState
    val saveProgress=galleryRepository.saveProgress
    private val analyticsTrace = AnalyticsTrace()

    // Falls back to None while the glasses are not connected
    val importViewState = combine(
        galleryRepository.importViewState,
        galleryRepository.glassesConnectState
    ) { stateFromRepo, connectState ->
        if (connectState is ConnStateConnected) {
            stateFromRepo
        } else {
            // stateIn seeds the flow with the repository's current value without the connection
            // check. WhileSubscribed keeps the combine running only while a collector is present.
            ImportViewState.None
        }
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = galleryRepository.importViewState.value
    )

    /**
     * Free space is computed as available blocks times block size, divided by 1024³. For example,
     * 1,000,000 blocks of 4096 bytes is 4,096,000,000 bytes, or about 3.81. Any exception returns
     * 3.0, which is above MIN_MEMORY_SIZE, so import then goes ahead.
     */
    private fun getStorageInfo(): Double {
        return try {
            val path = Environment.getDataDirectory()
            val stat = StatFs(path.path)
            val availableGB =
                stat.availableBlocksLong * stat.blockSizeLong / (1024 * 1024 * 1024.0)
            Timber.d("Available Storage: $availableGB GB")
            availableGB
        } catch (e: Exception) {
            Timber.e("e==" + e.message)
            3.0
        }
    }

    /**
     * Builds the extras for one analytics event. If the current device is not a Device, or its
     * model or serial is blank, the literal string "null" is stored for that field. The type
     * string appears both in the extras and on the event itself.
     */
    private fun logAnalytics(eventName: String, duration: Long? = null) {
        val modNumber = (deviceManager.currentDevice.value as? Device)?.type?.value
        val sn = (deviceManager.currentDevice.value as? Device)?.sn
        val mutableMapOf = mutableMapOf<String, Any?>(
            "accountId" to PairingManager.deviceNameReadOnly.value,
            "glassesType" to (if (modNumber.isNullOrBlank()) "null" else modNumber),
            "glassesSN" to (if (sn.isNullOrBlank()) "null" else sn),
            "eventName" to eventName,
            "type" to "38DEE4F437"
        )
        // Only the exit event passes a duration, so enter events have no duration key.
        if (duration != null) {
            mutableMapOf["duration"] = duration
        }
        AnalyticsReporter.trackEvent(
            AnalyticsEvent(
                type = "38DEE4F437",
                extras = mutableMapOf as Map<String, Any>,
                sensitive = true
            )
        )

    }

    fun cancelFavorite(items: List<ImageModel>) {
        galleryRepository.cancelFavorite(items)
    }

    fun changeStateToConnecting() {
        galleryRepository.changeViewStateToConnecting(
            ImportViewState.Connecting(
                TransferStateMachine.State.Idle
            )
        )
    }

    fun checkRemoteUpdates(importNow : Boolean) {
        galleryRepository.checkRemoteUpdates(importNow)
    }

    fun delete(items: List<ImageModel>) {
        galleryRepository.delete(items)
    }

    fun favorite(items: List<ImageModel>) {
        galleryRepository.favorite(items)
    }

    fun getRemoteCount() {
        galleryRepository.getRemoteCount()
    }

    /**
     * Low storage stops the import entirely and shows the dialog. The activity is addressed by
     * package name and class name, with a "type" extra that tells the dialog what to show.
     */
    fun import() {
        Timber.i("import")
        if (getStorageInfo() < MIN_MEMORY_SIZE) {
            Intent().apply {
                putExtra("type", "low_memory_tip")
                component = ComponentName(
                    context.packageName,
                    "cn.taltenex.mercury.widget.dialog.DialogActivity"
                )
            }.also {
                ActivityUtils.startActivity(it)
            }
        } else {
            // The settings flow's value is cast to GeneralSettings, so this path expects settings
            // to have been loaded in that form.
            val glassSupport = GeneralSettingsRepository.generalSettings.let {
                (it.value as GeneralSettingsRequest.GeneralSettings).optimizeImport
            }
            Timber.i("import glassSupport:$glassSupport")
            // When optimizeImport is set, the import goes through checkRemoteUpdates with
            // importNow true instead of the repository's own import.
            if (glassSupport) {
                checkRemoteUpdates(true)
            } else {
                galleryRepository.import()
            }
        }
    }

    /**
     * The event is logged before the trace starts, so the measured duration begins after the enter
     * event is sent.
     */
    fun logEnter() {
        logAnalytics("enter")
        analyticsTrace.start()
    }

    fun logExit() {
        // Whatever analyticsTrace.end() returns is sent as the duration of the exit event.
        logAnalytics("exit", analyticsTrace.end())
    }

    fun resetImportViewState() {
        galleryRepository.resetImportViewState()
    }

    fun retry() {
        galleryRepository.retry()
    }

    fun saveMediaItems(items: List<ImageModel>) {
        galleryRepository.saveMediaItems(items)
    }

    fun shareMediaItems(value: Set<ImageModel>) {
        galleryRepository.shareMediaItems(value)
    }

    fun stopSync() {
        Timber.d("stopSync()")
        galleryRepository.stopSync()
    }

    companion object {
        /**
         * The value is in the same units as getStorageInfo, and import proceeds only when the free
         * space is at least this value.
         */
        const val MIN_MEMORY_SIZE = 2.0
    }

    /**
     * isPositive is false only for ImportError and ImportAbort. Every other state passes true.
     */
    sealed class ImportViewState(
        val isPositive: Boolean,
    ) {

        data class Connecting(
            val state: TransferStateMachine.State,
            val subMsg: TransferStateMachine.SubMsg? = null
        ) : ImportViewState(true)

        data class HasPendingItems(val count: Int) : ImportViewState(true)
        data class Importing(val progress: ProgressModel) : ImportViewState(true)

        data class ImportError(
            val progress: ProgressModel? = null,
            val cause: Int = ERROR_BY_UNKNOWN
        ) :
            ImportViewState(false) {
            /**
             * The error causes are negative codes. A cause that is not given defaults to
             * ERROR_BY_UNKNOWN.
             */
            companion object {
                const val ERROR_BY_WIFI = -1
                const val ERROR_BY_BT = -2
                const val ERROR_BY_UNKNOWN = -3
                const val ERROR_BY_LAN_CONNECTED_FAIL = -4
            }
        }

        data class ImportCompleted(val count: Int) : ImportViewState(true)

        data object None : ImportViewState(true)

        data object Waiting : ImportViewState(true)

        data object StartForLegacy : ImportViewState(true)

        /**
         * The success and failure counts are sizes of the id collections in SyncProgress. For
         * example, 3 success ids and 1 failure id become successCount 3 and failureCount 1, while
         * current and total are copied as they are.
         */
        class ProgressModel(current: Int, total: Int, val successCount: Int, val failureCount: Int) :
            Progress(current, total) {
            companion object {
                fun from(syncProgress: SyncProgress): ProgressModel {
                    return ProgressModel(
                        syncProgress.current,
                        syncProgress.total,
                        syncProgress.successIds.size,
                        syncProgress.failureIds.size,
                    )
                }
            }
        }

        data class ImportAbort(val progress: ProgressModel) : ImportViewState(false)
    }
}
