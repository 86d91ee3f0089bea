package cn.taltenex.mercury.record.net

import cn.taltenex.mercury.record.RecordApplicationLike
import cn.taltenex.mercury.record.data.NoteState
import cn.taltenex.mercury.record.data.note.LocalNoteManager
import cn.taltenex.mercury.record.util.SpsUtil
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Polls the cloud for every note whose saved NoteState is 1 (transforming), while started. A
 * finished task stores its languages and task id in the note's metadata and clears the state; a
 * failed one clears the state too. Network errors and a metadata file that cannot be written
 * keep the note pending for the next round.
 */
object NoteStateChecker {
    private const val INTERVAL_MS = 3000L
    private val listeners = CopyOnWriteArrayList<NoteStateListener>()
    private val stateListeners = CopyOnWriteArrayList<OnNoteStateListener>()
    private var job: Job? = null
    private var lastNames: Map<Long, String?>? = null

    interface NoteStateListener {
        fun onItemSuccess(timeStamp: Long)

        fun onItemFail(timeStamp: Long, message: String) {}

        fun onRoundFinish() {}
    }

    @JvmStatic
    fun addListener(listener: NoteStateListener) {
        listeners.addIfAbsent(listener)
    }

    @JvmStatic
    fun removeListener(listener: NoteStateListener) {
        listeners.remove(listener)
    }

    @JvmStatic
    fun addListener(listener: OnNoteStateListener) {
        stateListeners.addIfAbsent(listener)
    }

    @JvmStatic
    fun removeListener(listener: OnNoteStateListener) {
        stateListeners.remove(listener)
    }

    @JvmStatic
    @Synchronized
    fun startCheck() {
        if (job?.isActive == true) return
        job = RecordApplicationLike.defaultScope.launch {
            while (isActive) {
                checkOnce()
                delay(INTERVAL_MS)
            }
        }
    }

    @JvmStatic
    @Synchronized
    fun stopCheck() {
        job?.cancel()
        job = null
    }

    /**
     * One round over the pending notes. It ends with onRoundFinish only when a note was pending,
     * notes came or went or a note's name changed since the last round, so a list that shows them
     * stays as it is otherwise.
     */
    @JvmStatic
    fun checkOnce() {
        val context = RecordApplicationLike.appContext
        val notes = LocalNoteManager.loadNotes()
        var pending = false
        for (item in notes) {
            val state: NoteState = SpsUtil.getState(context, item.timeStamp) ?: continue
            if (state.state != 1 || state.token.isNullOrEmpty()) continue
            pending = true
            when (AIProviderFactory.getSttProvider().getState(item, state)) {
                2 -> if (LocalNoteManager.loadNotes().none { it.timeStamp == item.timeStamp }) {
                    SpsUtil.clearState(context, item.timeStamp)
                } else {
                    val note = LocalNoteManager.reload(item)
                    note.metaData.taskId = state.token
                    note.metaData.language = state.language
                    note.metaData.toLanguage = state.toLanguage
                    if (!LocalNoteManager.updateMetaData(note)) continue
                    SpsUtil.clearState(context, item.timeStamp)
                    listeners.forEach { it.onItemSuccess(item.timeStamp) }
                    stateListeners.forEach { it.onNoteStateSuccess(state.message) }
                }
                3 -> {
                    SpsUtil.clearState(context, item.timeStamp)
                    val message = state.message ?: ""
                    listeners.forEach { it.onItemFail(item.timeStamp, message) }
                    stateListeners.forEach { it.onNoteStateFailure(message) }
                }
                else -> stateListeners.forEach { it.onNoteStateUpdate(state.message, state) }
            }
        }
        val names = notes.associate { it.timeStamp to it.metaData.displayName }
        if (pending || names != lastNames) listeners.forEach { it.onRoundFinish() }
        lastNames = names
    }
}
