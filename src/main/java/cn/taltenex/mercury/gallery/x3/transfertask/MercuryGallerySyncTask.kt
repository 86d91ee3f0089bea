/*
 * Syncs gallery media from a connected Bluetooth device. startObserve sends a pre_sync request on
 * each connection and turns the pre_sync reply into the pending id list and count. execute starts
 * a transfer session and drives the import view state from batch sync progress. Each progress
 * update sends its successful ids back as a delete_remote command and records them in
 * successMedias, which are subtracted from the pending list on completion. For X2 devices, a
 * 5-second timer clears supportsNew unless a pre_sync reply arrives first.
 */
package cn.taltenex.mercury.gallery.x3.transfertask

import cn.taltenex.mercury.common.pipeline.Payload
import cn.taltenex.mercury.connectivity.device.DeviceManager
import cn.taltenex.mercury.connectivity.device.data.Device
import cn.taltenex.mercury.gallery.database.room.dao.PhotosDao
import cn.taltenex.mercury.gallery.transfer.TransferSessionManager
import cn.taltenex.mercury.gallery.x3.BluetoothMediator
import cn.taltenex.mercury.gallery.x3.GalleryViewModel
import cn.taltenex.mercury.gallery.x3.SyncData
import cn.taltenex.mercury.gallery.x3.data.GallerySyncHelper
import cn.taltenex.mercury.gallery.x3.data.SyncProgress
import cn.taltenex.mercury.gallery.x3.data.toMediaItem
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.connectivity3.ConnStateConnected
import java.util.Collections
import java.util.LinkedHashSet
import json.toJson
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.launchIn
import timber.log.Timber

class MercuryGallerySyncTask(
    private val scope: CoroutineScope,
    private val sessionManager: TransferSessionManager,
    private val bluetoothMediator: BluetoothMediator,
    private val photosDao: PhotosDao,
    private val gson: Gson,
    private val deviceManager: DeviceManager
) : GalleryTransferTask() {

    companion object {
        const val BLE_CMD_PRE_SYNC_CONFIRMED = "pre_sync_confirm"

        const val BLE_CMD_PRE_SYNC = "pre_sync"

        const val BLE_CMD_DEL_REMOTE = "delete_remote"
        const val BLE_CMD_GET_FILES_COUNT = "get_files_count"
    }

    /**
     * Holds the pending support timeout; it is cancelled by a pre_sync reply, a disconnect, or a
     * connection to a non-X2 device.
     */
    private var checkSupportNewJob: Job? = null

    private var mainJob: Job? = null

    private val _supportsNew = MutableStateFlow(false)
    override fun getSupportsNew(): MutableStateFlow<Boolean> = _supportsNew

    /**
     * Ids from the latest pre_sync reply, reduced by the imported ids when an import completes.
     */
    private val mediaList = MutableStateFlow<List<Int>>(emptyList())

    private var mediaCount = MutableStateFlow(0)

    /**
     * mediaCount is kept equal to mediaList's size wherever mediaList is assigned.
     */
    override fun getPendingCount(): StateFlow<Int> = mediaCount

    private fun cancelTimerForCheckIfSupportNew(){
        Timber.d("cancelTimerForCheckIfSupportNew")
        checkSupportNewJob?.cancel()
    }

    // Resets supportsNew to false unless a pre_sync reply cancels the timer within 5 seconds
    private fun timerForCheckIfSupportNew(){
        // Cancelling first keeps at most one timer running, so a reconnect restarts the 5-second
        // window instead of adding a second timer.
        cancelTimerForCheckIfSupportNew()
        checkSupportNewJob = scope.launch {
            Timber.d("Start timer for check if support new")
            delay(5.seconds)
            _supportsNew.value = false
        }
    }

    override fun checkRemoteUpdates() {
         bluetoothMediator.pushBlePayload(Payload(BLE_CMD_PRE_SYNC))
    }

    override fun getRemoteCount() {
        bluetoothMediator.pushBlePayload(Payload(BLE_CMD_GET_FILES_COUNT))
    }

    override fun onWaiting() {
        super.onWaiting()
        viewState.value = GalleryViewModel.ImportViewState.Waiting
    }

    override fun resetViewState() {
        val state = viewState.value
        // Only abort and error states are replaced; any other state is left unchanged. Pending
        // items win over supportsNew, so pendingCount 3 gives HasPendingItems(3) even when
        // supportsNew is true, while 0 pending with supportsNew false gives StartForLegacy.
        if (state is GalleryViewModel.ImportViewState.ImportAbort || state is GalleryViewModel.ImportViewState.ImportError){
            viewState.value= if (pendingCount.value >0){
                GalleryViewModel.ImportViewState.HasPendingItems(pendingCount.value)
            }else if (supportsNew.value){
                GalleryViewModel.ImportViewState.None
            }else{
                GalleryViewModel.ImportViewState.StartForLegacy
            }
        }
    }

    /**
     * Insertion-ordered ids reported successful in the current run, synchronized for access from
     * coroutines; cleared by execute, cleanup, onClear and every new pre_sync reply.
     */
    private val successMedias = Collections.synchronizedSet(LinkedHashSet<Int>())

    override fun cleanup() {
        jobSession?.cancel()
        mainJob?.cancel()
        checkSupportNewJob?.cancel()
        successMedias.clear()

    }

    override fun onClear() {
        super.onClear()
        jobSession?.cancel()
        successMedias.clear()
    }

    override fun execute() {
        Timber.i("execute")
        // Cancelling the previous session keeps two progress pipelines from updating viewState and
        // sending delete commands at once.
        jobSession?.cancel()

        successMedias.clear()
        // onStart calls onTransfer with "Q_SYNC" as soon as collection begins, before any synced
        // ids are emitted.
        jobSession =sessionManager.observeASyncedMediaItems().onStart {
            sessionManager.onTransfer("Q_SYNC", null, null)
        }.flatMapLatest {
            Timber.d("sync completed, local ids: $it")
            // The cast expects the emitted ids to be Longs. flatMapLatest drops the previous photo
            // query whenever a new id list arrives.
            photosDao.getPhotosFlowByLocalIds(it as List<Long>).filterNotNull()
        }.distinctUntilChanged().flatMapLatest { photos->
            return@flatMapLatest (GallerySyncHelper.progressState as StateFlow<SyncProgress?>).onStart {
                // The batch sync starts when the progress flow is collected, with items ordered
                // oldest dateTaken first. The distinctUntilChanged above keeps an unchanged photo
                // list from restarting it.
                GallerySyncHelper.INSTANCE.batchSyncOriginal(photos.map { it.toMediaItem() }.sortedBy { it.dateTaken  })
            }
        }.onEach { p->
            Timber.d("Update progress: $p")
            if (p != null){
                val state = viewState.value
                // An error state keeps its type and only refreshes its progress; any other state
                // becomes Importing.
                if (state is GalleryViewModel.ImportViewState.ImportError){
                    viewState.value = state.copy(progress =  GalleryViewModel.ImportViewState.ProgressModel.from(p))
                }
                else
                    viewState.value = GalleryViewModel.ImportViewState.Importing(
                        GalleryViewModel.ImportViewState.ProgressModel.from(p)
                    )
                // Every non-null progress sends its successIds as JSON before they are added to
                // successMedias.
                this@MercuryGallerySyncTask.bluetoothMediator.pushBlePayload(Payload(BLE_CMD_DEL_REMOTE, p.successIds.toJson()))
                successMedias.addAll(p.successIds)
            }
            if (p ==null || !p.isCompleted)
                return@onEach

            Timber.d("Import completed..")
            viewState.value = GalleryViewModel.ImportViewState.ImportCompleted(p.total)
            // For example, mediaList [1, 2, 3] with successMedias {1, 3} leaves [2], and
            // mediaCount becomes 1.
            mediaList.value= mediaList.value - successMedias
            mediaCount.value = mediaList.value.size
            // ImportCompleted stays visible for 5 seconds before the state returns to None and
            // onComplete runs. The delay suspends inside onEach, so later progress waits behind
            // it.
            delay(5000)
            viewState.value = GalleryViewModel.ImportViewState.None
            onComplete()
        }.launchIn(scope)
}
    private var jobSession: Job? = null

    override fun startObserve() {
        mainJob?.cancel()
        mainJob = bluetoothMediator.connectState.onEach { device ->
            Timber.d("Bluetooth connect state changed: $device")
            // Any state other than connected stops the support timer, so a disconnect cannot clear
            // supportsNew.
            if (device !is ConnStateConnected) {
                cancelTimerForCheckIfSupportNew()
            }
        }.filter { it is ConnStateConnected }.flatMapLatest {
           // Each connected emission switches to a fresh payload stream, and pre_sync is pushed
           // before that stream is collected.
           bluetoothMediator.observeBlePayload().onStart {
               checkRemoteUpdates()
               Timber.d("pushed pre sync cmd")
               // Only X2 devices must answer within 5 seconds to keep supportsNew; every other
               // device type is marked as supporting it immediately.
               if (deviceManager.currentDevice.value?.type == Device.Type.X2) {
                   timerForCheckIfSupportNew()
               } else {
                   _supportsNew.value = true
                   cancelTimerForCheckIfSupportNew()
               }
           }
        }.filter { it.cmd == BLE_CMD_PRE_SYNC }.map {
            Timber.d("New items: ${it.data}")
            cancelTimerForCheckIfSupportNew()
            _supportsNew.value = true
            // The reply data is parsed as a JSON list of SyncData, and each id is converted to an
            // Int.
            gson.fromJson<List<SyncData>>(it.data!! , TypeToken.getParameterized(List::class.java, SyncData::class.java).type)
                .map { it.id.toInt() }
        }
        .onEach {
            // Each reply replaces the pending list outright and starts a fresh success set.
            mediaList.value = it
            mediaCount.value = it.size
            successMedias.clear()
        }
        .launchIn(scope)
    }
}
