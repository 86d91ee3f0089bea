/*
 * Keeps the app-side view of a remote recorder: the last parsed record list, the latest record
 * state stamped with the time it was set, and a formatted duration. Incoming NotesRequest commands
 * whose cmd mentions "Record" or "note" are looked up in CommandRegistry and called with their
 * data string. Outgoing commands are pushed as NotesResponse payloads onto BleResponsePipeline.
 * The do* methods parse strings, publish state and notify listeners; on a parse failure they log
 * and keep the previous value.
 */
package cn.taltenex.mercury.record.data.remote

import android.annotation.SuppressLint
import android.os.Bundle
import cn.taltenex.mercury.common.pipeline.Payload
import cn.taltenex.mercury.connectivity.BleRequestPipeline
import cn.taltenex.mercury.connectivity.BleResponsePipeline
import cn.taltenex.mercury.connectivity.NotesRequest
import cn.taltenex.mercury.connectivity.NotesResponse
import cn.taltenex.mercury.record.util.StringUtil
import com.google.gson.Gson
import com.taltenex.notes.record.RemoteRecordList
import com.taltenex.notes.record.RemoteRecordState
import provider.MethodRegistry as CommandRegistry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import timber.log.Timber

@SuppressLint("LogNotTimber")
object RemoteRecordManager {
    private val tag = RemoteRecordManager::class.simpleName
    private val gson = Gson()

    var recordList = RemoteRecordList()

    /**
     * The state is paired with a timestamp because StateFlow drops values equal to the current
     * one; a new timestamp makes even a repeated state emit again.
     */
    private val _remoteRecordState =
        MutableStateFlow<Pair<RemoteRecordState, Long>>(Pair(RemoteRecordState.Default(), 0L))
    val remoteRecordState: StateFlow<Pair<RemoteRecordState, Long>> = _remoteRecordState.asStateFlow()

    private val _recordDurationState = MutableStateFlow("")
    val recordDurationState: StateFlow<String> = _recordDurationState.asStateFlow()

    /**
     * Duplicates are kept out by addRecordListener, and listeners are notified in the order they
     * were added.
     */
    private val noteListenerList = ArrayList<RecordListener>()

    private fun notifyNoteListeners() {
        noteListenerList.forEach { it.onNoteUpdate() }
    }

    fun addRecordListener(listener: RecordListener) {
        if (!noteListenerList.contains(listener)) {
            noteListenerList.add(listener)
        }
    }

    /**
     * Stamping the current time makes collectors receive this reset even when the state is already
     * Default.
     */
    fun cleanRemoteRecordState() {
        _remoteRecordState.value = Pair(RemoteRecordState.Default(), System.currentTimeMillis())
    }

    /**
     * The time string is a millisecond count, for example "90000". A non-numeric string makes
     * toLong throw, and the exception is caught, so the duration flow keeps its old text.
     */
    fun doRecordDuration(time: String) {
        try {
            Timber.i("doRecordTime $time")
            val millis = time.toLong()
            val formattedTime = StringUtil.formatMillisecondsToTime(millis)
            Timber.i("doRecordTime formattedTime:$formattedTime")
            _recordDurationState.value = formattedTime
        } catch (e: Exception) {
            e.printStackTrace()
            Timber.e("Failed to doRecordTime", e.message)
            Timber.e("Failed to doRecordTime", e)
        }
    }

    /**
     * The whole list is replaced. Malformed JSON leaves the old list in place, and listeners are
     * not notified.
     */
    fun doRecordList(data: String) {
        try {
            Timber.i("doNoteList $data")
            recordList = gson.fromJson(data, RemoteRecordList::class.java)
            notifyNoteListeners()
        } catch (e: Exception) {
            e.printStackTrace()
            Timber.e("Failed to getNoteList", e.message)
            Timber.e("Failed to getNoteList", e)
        }
    }

    /**
     * Listeners are notified only after the new state has been published, so they can read it from
     * remoteRecordState.
     */
    fun doRecordState(state: String) {
        try {
            Timber.i("doRecordState $state")
            val state = gson.fromJson(state, RemoteRecordState::class.java)
            _remoteRecordState.value = Pair(state, System.currentTimeMillis())
            scope.launch { }
            notifyNoteListeners()
        } catch (e: Exception) {
            e.printStackTrace()
            Timber.e("Failed to doRecordState", e.message)
            Timber.e("Failed to doRecordState", e)
        }
    }

    fun removeRecordListener(listener: RecordListener) {
        noteListenerList.remove(listener)
    }

    /**
     * The id travels as its decimal string in the payload data.
     */
    fun sendDeleteRecord(id: Long) {
        BleResponsePipeline.push(NotesResponse(Payload("p_note_del", id.toString())))
    }

    /**
     * The list is emptied first so that stale entries are not shown until a fresh list is parsed
     * by doRecordList.
     */
    fun sendGetRecord() {
        recordList = RemoteRecordList()
        BleResponsePipeline.push(NotesResponse(Payload("p_note_get")))
    }

    fun sendGetRecordState() {
        Timber.i("sendGetRecordState")
        BleResponsePipeline.push(NotesResponse(Payload("p_note_state")))
    }

    fun sendStartRecord() {
        Timber.i("sendStartRecord")
        BleResponsePipeline.push(NotesResponse(Payload("p_note_start_record")))
    }

    fun sendStopRecord() {
        Timber.i("sendStopRecord")
        BleResponsePipeline.push(NotesResponse(Payload("p_note_stop_record")))
    }

    /**
     * Object property initializers run in textual order, so the scope already exists before the
     * init block below runs.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    init {
        // Dispatch record/note commands coming from the glasses to the registered handlers
        BleRequestPipeline.observe()
            .filter { it is NotesRequest }
            .map { it as NotesRequest }
            .filter {
                // The match ignores case, so "startRecord" and "NOTE_LIST" both pass. Any other
                // command is dropped before the registry lookup.
                it.payload.cmd.contains("Record", true) ||
                it.payload.cmd.contains("note", true)
            }
            .onEach { request ->
                val payload = request.payload
                val cmd = payload.cmd
                val data = payload.data
                Timber.i("RemoteRecordManager cmd: $cmd data: $data")
                // Unregistered commands are only logged and otherwise ignored.
                val handler = CommandRegistry.methods[cmd]
                if (handler == null) {
                    Timber.i("cmd: $cmd data: $data UnSupport cmd")
                } else {
                    // Only the data string is passed on, together with an empty Bundle and nulls
                    // for the other arguments.
                    handler.call(data, null, Bundle(), null)
                }
            }
            .launchIn(MainScope())
    }
}
