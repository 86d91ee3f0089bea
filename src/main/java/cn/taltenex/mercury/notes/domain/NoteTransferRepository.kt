/*
 * Tracks an import of remote records as a transfer task and turns its progress into UI state.
 * Listeners on the remote record, to-do and note-transfer managers set two counters: records done
 * and records to import. A collector in init joins those counters with the current task's state
 * and maps them through transformImportState into _uiState. uiState shows Connecting on top of
 * that while the transfer connection is being set up. startTransfer or continueTask build and
 * register a task and stopTask cancels it. Any connection state other than Connected, and a
 * Completed task, reset the counters and request the record list again.
 */
package cn.taltenex.mercury.notes.domain

import cn.taltenex.mercury.MyApplication
import cn.taltenex.mercury.R
import cn.taltenex.mercury.connectivity.ConnectStateMachine
import cn.taltenex.mercury.connectivity.device.DeviceManager
import cn.taltenex.mercury.gallery.transfer.FileTransferManager
import cn.taltenex.mercury.gallery.transfer.TransferSessionManager
import cn.taltenex.mercury.gallery.transfer.TransferStateMachine
import cn.taltenex.mercury.gallery.transfer.task.TransferTask
import cn.taltenex.mercury.gallery.transfer.task.TransferTaskManager
import cn.taltenex.mercury.notes.data.remote.RemoteNotesManager
import cn.taltenex.mercury.notes.data.remote.TodoListener
import cn.taltenex.mercury.notes.exception.TransferNoteException
import cn.taltenex.mercury.record.data.note.NoteTransferListener
import cn.taltenex.mercury.record.data.note.NoteTransferManager
import cn.taltenex.mercury.record.data.remote.RecordListener
import cn.taltenex.mercury.record.data.remote.RemoteRecordManager
import com.taltenex.notes.record.RemoteRecord
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import timber.log.Timber
import util.runOnMainThread

/**
 * Holds at most one import task in mNoteImportTask, and launches every listener callback and flow
 * collection in scope.
 */
class NoteTransferRepository(
    val scope: CoroutineScope,
    val deviceManager: DeviceManager
) {
    /**
     * Uses scope's context with its own SupervisorJob, which has no parent, so cancelling it stops
     * only the current task's state collector and leaves scope running.
     */
    private var _taskScope: CoroutineScope? = null
    private var mNoteImportTask: TransferTask? = null

    /**
     * Progress counters: records transferred so far and records to import; onFinished increments
     * the first only while it is below the second.
     */
    private val _importCurrent = MutableStateFlow(0)
    private val _importSize = MutableStateFlow(0)

    val importCurrent = _importCurrent.asStateFlow()
    val importSize = _importSize.asStateFlow()

    private val _transferState = MutableStateFlow<TransferStateMachine.State>(TransferStateMachine.State.Idle)
    val transferState = _transferState.asStateFlow()

    /**
     * Null means no task has reported yet, and transformImportState treats it like Idle.
     */
    private val _taskState = MutableStateFlow<TransferTask.State?>(null)

    /**
     * With no replay and no buffer, a failure emitted while nobody collects is lost.
     */
    private val _connectedFailed = MutableSharedFlow<Boolean>(replay = 0)
    val connectedFailed = _connectedFailed.asSharedFlow()

    sealed class TransferUiState {
        data object Idle : TransferUiState()

        data class PreImport(val size: Int) : TransferUiState()
        data class Importing(val count: Int, val size: Int) : TransferUiState()
        data class ImportError(
            val error: Throwable,
            val count: Int = 0,
            val size: Int = 0
        ) : TransferUiState()

        data object Waiting : TransferUiState()
        data class Paused(val count: Int, val size: Int) : TransferUiState()
        data object Connecting : TransferUiState()
        data class Finished(val size: Int) : TransferUiState()
    }

    private val _uiState = MutableStateFlow<TransferUiState>(TransferUiState.Idle)
    /**
     * Preparing, ConnectingP2p and ConnectingSocket override whatever _uiState holds; for example,
     * PreImport(5) together with ConnectingP2p is shown as Connecting. WhileSubscribed stops this
     * combine when there are no collectors.
     */
    val uiState: StateFlow<TransferUiState> = combine(_uiState, transferState) { importState, transferState ->
        var finalState = importState
        if (transferState is TransferStateMachine.State.Preparing || transferState is TransferStateMachine.State.ConnectingP2p || transferState is TransferStateMachine.State.ConnectingSocket) {
            finalState = TransferUiState.Connecting
        }
        Timber.d("result ui state : $finalState")
        return@combine finalState
    }.stateIn(scope, SharingStarted.WhileSubscribed(), _uiState.value)

    private val noteTransferListener = object : NoteTransferListener {
        // An error counts as a failure only before all records are done. At 3 of 5 the task is
        // stopped and ImportError(3, 5) is emitted with the phone-disconnect message; at 5 of 5
        // the error is only logged.
        override fun onError(item: RemoteRecord) {
            Timber.i("onError ${item.timestamp}")
            if (importCurrent.value < importSize.value) {
                stopTask()
                scope.launch {
                    _uiState.emit(
                        TransferUiState.ImportError(
                            TransferNoteException(
                                MyApplication.instance.getString(R.string.phone_disconnect)
                            ), _importCurrent.value, _importSize.value
                        )
                    )
                }
            }
        }

        // Done jumps to the total, then the task is completed and dropped, so the next prepareData
        // refetches and the next startTransfer builds a new task instead of continuing.
        override fun onAllFinished() {
            Timber.i("onAllFinished")
            scope.launch {
                _importCurrent.value = _importSize.value
                mNoteImportTask?.onComplete()
                mNoteImportTask = null

            }
        }

        override fun onFinished(item: RemoteRecord?) {
            // A null item throws here; the increment itself runs on the main thread.
            Timber.i("onFinished ${item!!.timestamp} ${item.audioPath}")
            runOnMainThread {
                if (_importCurrent.value < _importSize.value) {
                    _importCurrent.value++
                } else {
                    Timber.i("onFinished _importCurrent.value >= _importSize.value")
                }

            }
        }

    }

    /**
     * Each change of the remote record list sets the import size to its length.
     */
    private val recordListener = RecordListener {
        RemoteRecordManager.let { manager ->
            Timber.d("RemoteRecordManager#recordListener size:" + manager.recordList.list.size)
            // Both listeners write the record count: only records are imported.
            _importSize.value = manager.recordList.list.size
        }
    }

    /**
     * The to-do list is read only for logging.
     */
    private val todoListener = TodoListener {
        RemoteNotesManager.let { manager ->
            Timber.d("RemoteNotesManager#todoListener size:" + manager.noteList.list.size)
            _importSize.value = RemoteRecordManager.recordList.list.size
        }
    }

    init {
        //设置全局 Manager
        NoteTransferManager.init()

        RemoteRecordManager.addRecordListener(recordListener)
        RemoteNotesManager.addTodoListener(todoListener)
        NoteTransferManager.addListener(noteTransferListener)

        // Both connect-failure events produce the same true value; other events are ignored.
        TransferSessionManager.getInstance().observeConnectEvent().onEach {
            if (it == "p2p_connect_failed") {
                _connectedFailed.emit(true)
            } else if (it == "socket_connect_failed") {
                _connectedFailed.emit(true)
            }
        }.launchIn(scope)

        // Any change of done, total or task state reruns transformImportState, which emits to
        // _uiState itself; the returned value is only logged here.
        importCurrent.combine(importSize) { current, size ->
            Pair(current, size)
        }.combine(_taskState) { it, state ->
            transformImportState(it, state)
        }.onEach {
            Timber.d("combine uiState:$it")
        }.launchIn(scope)


        // Every state other than Connected clears the counters and UI and refetches the record
        // list.
        ConnectStateMachine.stateFlow.filter {
            it != ConnectStateMachine.State.Connected
        }.onEach {
            reset()
        }.launchIn(scope)
    }

    /**
     * Maps task state and counters to a UI state and emits it. With no task or an Idle task, 0 of
     * 5 shows PreImport(5). Any other count shows Idle, and first signals connectedFailed if the
     * UI was Connecting, Importing or Waiting.
     */
    private suspend fun transformImportState(
        pair: kotlin.Pair<Int, Int>,
        state: TransferTask.State?
    ): TransferUiState {
        Timber.d("combine importCurrent:$pair state:$state")
        if (state == null || state is TransferTask.State.Idle) {
            if (pair.first == 0 && pair.second > 0) {
                _uiState.emit(TransferUiState.PreImport(pair.second))
            } else {
                if (_uiState.value == TransferUiState.Connecting || _uiState.value is TransferUiState.Importing || _uiState.value is TransferUiState.Waiting) {
                    _connectedFailed.emit(true)
                }
                _uiState.emit(TransferUiState.Idle)
            }
        } else if (state is TransferTask.State.Completed) {
            // A total of 0 emits nothing. Otherwise Finished is shown, and reset then sets the
            // task state to Idle, which runs this function again with zeroed counters.
            if (pair.second > 0) {
                _uiState.emit(TransferUiState.Finished(pair.second))
                reset()
            }
        } else if (state is TransferTask.State.Waiting) {
            _uiState.emit(TransferUiState.Waiting)
        } else if (state is TransferTask.State.Started) {
            _uiState.emit(TransferUiState.Importing(pair.first, pair.second))
        } else if (state is TransferTask.State.Aborted) {
            stopTask()
            _uiState.emit(TransferUiState.Paused(pair.first, pair.second))
        } else if (state is TransferTask.State.Error) {
            stopTask()
            _uiState.emit(TransferUiState.Paused(pair.first, pair.second))
        } else if (state is TransferTask.State.Paused) {
            _uiState.emit(TransferUiState.Paused(pair.first, pair.second))
        } else {
            _uiState.emit(TransferUiState.Idle)
        }

        // Returns what was just emitted.
        return _uiState.value
    }

    /**
     * Clears the UI, task state and counters, then refetches. The 10 ms delay keeps an emitted
     * Finished as the current value for that long before Idle replaces it. Each counter emit
     * triggers transformImportState again.
     */
    private suspend fun reset() {
        delay(10)
        _uiState.emit(TransferUiState.Idle)
        _taskState.emit(TransferTask.State.Idle.INSTANCE)
        _importCurrent.emit(0)
        _importSize.emit(0)
        prepareData()
    }


    /**
     * Replaces any held task with a new one over the same record list. Unlike the body built in
     * startTransfer, this one does not zero the done counter.
     */
    fun continueTask() {
        if (mNoteImportTask != null) {
            Timber.d("取消掉当前的任务")
            // The old task's state stops feeding the import state first: its Aborted would stop the new task.
            _taskScope?.cancel()
            TransferTaskManager.cancel(mNoteImportTask!!.id)
        }
        mNoteImportTask = object : TransferTask({
            NoteTransferManager.transferNoteList(RemoteRecordManager.recordList, deviceManager)
        }) {
            override fun onConnectStateChange(state: TransferStateMachine.State) {
                _transferState.value = state
            }
        }
        // A new scope is needed because the old one may have just been cancelled, and the new
        // task's state collector starts before the task is registered.
        _taskScope = CoroutineScope(scope.coroutineContext + SupervisorJob())
        mNoteImportTask?.taskStateFlow?.onEach {
            _taskState.emit(it as TransferTask.State?)
        }?.launchIn(_taskScope!!)
        mNoteImportTask?.let { TransferTaskManager.add(it) }
    }

    /**
     * Clears the task state and done counter and requests the record list only when no task is
     * held. The reply reaches recordListener, which sets the total. When a task is held, nothing
     * changes.
     */
    fun prepareData() {
        if (mNoteImportTask == null) {
            _taskState.value = null
            _importCurrent.value = 0
            RemoteRecordManager.sendGetRecord()
        } else if (mNoteImportTask?.isActive() == true) {

        }

    }

    /**
     * Returns a connecting transfer state to Idle so the uiState overlay stops showing Connecting,
     * then shows PreImport with the given count. Other transfer states are kept.
     */
    fun resetUiTransferState(importSize: Int) {
        scope.launch {
            Timber.d("resetUiTransferState importSize: $importSize")
            if (_transferState.value is TransferStateMachine.State.Preparing || _transferState.value is TransferStateMachine.State.ConnectingP2p || _transferState.value is TransferStateMachine.State.ConnectingSocket) {
                _transferState.value = TransferStateMachine.State.Idle
            }
            _uiState.emit(TransferUiState.PreImport(importSize))
        }
    }

    /**
     * With a task held, this delegates to continueTask and returns. Otherwise it clears the
     * transferring flag and builds a task whose body zeroes the done counter before sending the
     * list.
     */
    fun startTransfer() {
        if (mNoteImportTask != null) {
            Timber.d("当前已经有任务了,继续前面的任务")
            continueTask()
            return
        } else {
            Timber.d("没有任务，开始创建任务 ${hashCode()}")
            FileTransferManager.setTransferring(false)
            mNoteImportTask = object : TransferTask({
                _importCurrent.value = 0
                NoteTransferManager.transferNoteList(RemoteRecordManager.recordList, deviceManager)
            }) {

                override fun onConnectStateChange(state: TransferStateMachine.State) {
                    _transferState.value = state
                }
            }
        }
        // Cancels the previous state collector first, so only the new task feeds _taskState.
        _taskScope?.cancel()
        _taskScope = CoroutineScope(scope.coroutineContext + SupervisorJob())
        mNoteImportTask?.taskStateFlow?.onEach {
            _taskState.emit(it as TransferTask.State?)
        }?.launchIn(_taskScope!!)
        mNoteImportTask?.let { TransferTaskManager.add(it) }
    }

    /**
     * Runs later in scope. It cancels the task, stops NoteTransferManager and detaches the state
     * collector, but keeps mNoteImportTask, so a later startTransfer goes through continueTask.
     * With no task held, only the transferring flag is cleared.
     */
    fun stopTask() {
        Timber.d("结束任务 ${hashCode()}")
        scope.launch {
            FileTransferManager.setTransferring(false)
            mNoteImportTask?.let { task ->
                TransferTaskManager.cancel(task.id)
                NoteTransferManager.stopTransfer()
                _taskScope?.cancel()
                _taskScope = null
            }
        }
    }

    companion object {
        /**
         * The remote to-do list changed (TodoUpdateRelay kind 0): runs the repository's own to-do
         * listener, so the import size follows the remote record count.
         */
        @JvmStatic
        fun onTodoListUpdated(repository: NoteTransferRepository) {
            // The companion can reach this private listener because it belongs to the same class.
            repository.todoListener.onTodoUpdate()
        }

        /**
         * The import task's body as continueTask builds it (NoteTransferRunnable kind 0): sends the
         * remote record list over the repository's device.
         */
        @JvmStatic
        fun runPrimaryTask(repository: NoteTransferRepository) {
            NoteTransferManager.transferNoteList(RemoteRecordManager.recordList, repository.deviceManager)
        }

        /**
         * The import task's body as startTransfer builds it (NoteTransferRunnable kind 1): a new
         * task first zeroes the counter, then sends the list.
         */
        @JvmStatic
        fun runSecondaryTask(repository: NoteTransferRepository) {
            repository._importCurrent.value = 0
            runPrimaryTask(repository)
        }
    }
}
