/*
 * Keeps one in-memory copy of the paired glasses' general status and sends user changes back over
 * BLE. The init block listens on BleRequestPipeline, keeps only GeneralStatusRequest messages from
 * the paired address, drops repeats, and stores each status in the private generalStatusFlow. The
 * public generalStatus and volumeMap are 300 ms debounced views of that flow, started eagerly in a
 * main-thread scope. Each setter copies the current status with one field changed, writes it
 * locally and hands it to syncToGlasses, which pushes an UpdateGeneralStatusResponse after 200 ms.
 */
package cn.taltenex.mercury.connectivity

import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import cn.taltenex.mercury.R

/**
 * The opt-in is required because debounce is marked FlowPreview.
 */
@OptIn(FlowPreview::class)
object GeneralStatusRepository {

    /**
     * MainScope runs the status collector, both stateIn sharings and every sync job on the main
     * dispatcher.
     */
    private val mainScope by lazy { MainScope() }

    /**
     * Holds null until the glasses report a status. Setters write here directly, so the UI shows a
     * change before the glasses confirm it.
     */
    private var generalStatusFlow = MutableStateFlow<GeneralStatusRequest.GeneralStatus?>(null)
    /**
     * With a 300 ms debounce, three writes 100 ms apart produce only the last value, 300 ms after
     * it.
     */
    val generalStatus = generalStatusFlow
        .debounce(300)
        .stateIn(mainScope, SharingStarted.Eagerly, generalStatusFlow.value)

    /**
     * Emits only the volumes map, with the same 300 ms debounce. It is null while no status has
     * arrived or the status has no volumes.
     */
    val volumeMap = generalStatusFlow
        .map { it?.volumes }
        .debounce(300)
        .stateIn(mainScope, SharingStarted.Eagerly, generalStatusFlow.value?.volumes)

    /**
     * Used only to build the unsupported-operation toast.
     */
    private val appContext by lazy { G7.c_2.j() }

    private var jobSync: Job? = null

    /**
     * Runs on first access of the object, so status collection starts then.
     */
    init {
        BleRequestPipeline.observe()
            .onStart {
                zf.d_2.a.a("Observing general status of the glasses..")
            }.filter {
                // A blank paired address means nothing is paired, so every message is dropped.
                ConnectivityStore.pairedAddress.value.isNotBlank()
            }.filter {
                // The paired address is read on each message, so a newly paired device takes
                // effect at once.
                it.device == ConnectivityStore.pairedAddress.value
            }.filter {
                it is GeneralStatusRequest
            }.map {
                (it as GeneralStatusRequest).generalStatus
            }.distinctUntilChanged().onEach {
                // distinctUntilChanged uses equality, so a report equal to the previous one does
                // not rewrite the flow. A new report replaces any local edit.
                zf.d_2.a.f("general status updated: $it")
                generalStatusFlow.value = it
            }.launchIn(mainScope)
    }

    /**
     * This checks the debounced value, so setters do nothing until a first status has passed the
     * 300 ms debounce.
     */
    private fun executeIfFlowNotNull(action: (GeneralStatusRequest.GeneralStatus) -> Unit) {
        if (generalStatus.value != null) {
            action(generalStatus.value!!)
        }
    }

    /**
     * A null status reads as off.
     */
    val isWhisperModeOn: Boolean get() = generalStatus.value?.voiceMode == 1

    /**
     * A status must be present, because the !! throws NullPointerException on null.
     */
    fun getDNDMode(): Boolean = generalStatus.value?.dndMode!! > 0

    /**
     * This is the only method that does sync the new glasses status to the glasses.
     */
    private fun syncToGlasses(response: UpdateGeneralStatusResponse? = null) {
        // With no response given, the update is built from the debounced snapshot passed to the
        // action.
        executeIfFlowNotNull {
            // Each call launches a new job and keeps a reference only to the latest one.
            jobSync = mainScope.launch {
                delay(200)
                BleResponsePipeline.push(response ?: UpdateGeneralStatusResponse(it))
            }
        }
    }

    fun setBrightness(brightness: Int) {
        executeIfFlowNotNull {
            val copy = generalStatusFlow.value?.copy(brightness = brightness)
            if (copy != null) {
                generalStatusFlow.value = copy
                syncToGlasses(UpdateGeneralStatusResponse(copy))
            }
        }
    }

    fun setDNDMode(enable: Boolean) {
        zf.d_2.a.a("setDNDMode: $enable")
        // A dndMode of -1 makes the request a no-op. A null status passes this check but then
        // stops in executeIfFlowNotNull.
        if (generalStatus.value?.dndMode == -1) {
            return
        }
        executeIfFlowNotNull {
            val copy = generalStatusFlow.value?.copy(dndMode = if (enable) 1 else 0)
            if (copy != null) {
                generalStatusFlow.value = copy
                syncToGlasses(UpdateGeneralStatusResponse(copy))
            }
        }
    }

    fun setRingDoubleClickFunction(function: Int) {
        executeIfFlowNotNull {
            val current = generalStatusFlow.value
            // This replaces the whole functionMap with the single "doubleClick" entry. A null
            // ringInfo stays null.
            val copy = current?.copy(ringInfo = current.ringInfo?.copy(functionMap = mapOf("doubleClick" to function)))
            if (copy != null) {
                generalStatusFlow.value = copy
                syncToGlasses(UpdateGeneralStatusResponse(copy))
            }
        }
    }

    fun setVolume(type: Int, volume: Int) {
        executeIfFlowNotNull {
            // Starts from the debounced volumes. For example, {0=5, 1=7} with setVolume(1, 9)
            // becomes {0=5, 1=9}.
            val newVolumes = volumeMap.value?.toMutableMap()
            newVolumes?.set(type, volume)
            val copy = newVolumes?.let { generalStatusFlow.value?.copy(volumes = it) }
            // If the volumes are null, the argument is null and syncToGlasses sends the current
            // snapshot.
            syncToGlasses(copy?.let {
                UpdateGeneralStatusResponse(it)
            })
        }
    }

    fun setVolumeCombine(isCombine: Boolean) {
        executeIfFlowNotNull {
            // The flag is encoded as 1 when on and 0 when off, the same as for deepSuspend.
            val copy = generalStatusFlow.value?.copy(volumeCombine = if (isCombine) 1 else 0)
            if (copy != null) {
                generalStatusFlow.value = copy
                syncToGlasses(UpdateGeneralStatusResponse(copy))
            }
        }
    }

    fun setVolumeType(type: Int) {
        executeIfFlowNotNull {
            val copy = generalStatusFlow.value?.copy(volumeType = type)
            if (copy != null) {
                generalStatusFlow.value = copy
                syncToGlasses(UpdateGeneralStatusResponse(copy))
            }
        }
    }

    fun toggleAutoBrightness(enable: Boolean) {
        executeIfFlowNotNull {
            val copy = generalStatusFlow.value?.copy(automaticBrightness = enable)
            if (copy != null) {
                generalStatusFlow.value = copy
                syncToGlasses(UpdateGeneralStatusResponse(copy))
            }
        }
    }

    fun toggleDeepSuspend(enable: Boolean) {
        executeIfFlowNotNull {
            val copy = generalStatusFlow.value?.copy(deepSuspend = if (enable) 1 else 0)
            if (copy != null) {
                generalStatusFlow.value = copy
                syncToGlasses(UpdateGeneralStatusResponse(copy))
            }
        }
    }

    fun toggleMarsWhisperMode(mode: Int) {
        zf.d_2.a.a("toggleMarsWhisperMode() --> $mode")

        // A voice mode of -1 means the glasses do not support this operation
        if (generalStatus.value?.voiceMode == -1) {
            app.misc2.ToastKt.showToast(appContext, appContext.getString(R.string.r_i_n_toast_not_support_op), null, 6)
            return
        }

        val copy = generalStatusFlow.value?.copy(voiceMode = mode)
        if (copy != null) {
            generalStatusFlow.value = copy
            syncToGlasses(UpdateGeneralStatusResponse(copy))
        }
    }

    fun toggleNotification(enable: Boolean) {
        executeIfFlowNotNull {
            val copy = generalStatusFlow.value?.copy(notice = enable)
            if (copy != null) {
                generalStatusFlow.value = copy
                syncToGlasses(UpdateGeneralStatusResponse(copy))
            }
        }
    }

    fun toggleRing(enable: Boolean) {
        executeIfFlowNotNull {
            val currentRingInfo = it.ringInfo
            // Enabling sets connectStatus to 0 and disabling sets it to -1.
            val newRingInfo = currentRingInfo?.copy(connectStatus = if (enable) 0 else -1)
            val copy = generalStatusFlow.value?.copy(ringInfo = newRingInfo)
            if (copy != null) {
                generalStatusFlow.value = copy
                syncToGlasses(UpdateGeneralStatusResponse(copy))
            }
        }
    }

    fun toggleWhisperMode(mode: Int) {
        zf.d_2.a.a("toggleWhisperMode() --> $mode")

        // A voice mode of -1 means the glasses do not support this operation
        if (generalStatus.value?.voiceMode == -1) {
            app.misc2.ToastKt.showToast(appContext, appContext.getString(R.string.r_i_n_toast_not_support_op), null, 6)
            return
        }

        val copy = generalStatusFlow.value?.copy(voiceMode = mode)
        if (copy != null) {
            generalStatusFlow.value = copy
            syncToGlasses(UpdateGeneralStatusResponse(copy))
        }
    }

    fun toggleWifi(enable: Boolean) {
        executeIfFlowNotNull {
            val copy = generalStatusFlow.value?.copy(wifiEnabled = enable)
            if (copy != null) {
                generalStatusFlow.value = copy
                syncToGlasses(UpdateGeneralStatusResponse(copy))
            }
        }
    }
}
