/*
 * Queues transfer tasks and runs them one at a time over the connection kept by
 * TransferStateMachine. add puts each task into a FIFO queue and an id map. executeNextTask runs
 * the head task only while the machine is Connected; otherwise setupConnection starts the machine
 * and calls executeNextTask again once it reaches Connected. While a task runs, its state flow is
 * collected, and a Completed, Error, Aborted or Paused state drops it and advances to the next
 * task. An empty queue stops the machine.
 */
package cn.taltenex.mercury.gallery.transfer.task

import cn.taltenex.mercury.gallery.transfer.TransferStateMachine
import cn.taltenex.mercury.gallery.transfer.TransferStateMachine.State.Connected
import cn.taltenex.mercury.gallery.transfer.TransferStateMachine.State.Idle
import cn.taltenex.mercury.gallery.transfer.task.TransferTask.State.Aborted
import cn.taltenex.mercury.gallery.transfer.task.TransferTask.State.Completed
import cn.taltenex.mercury.gallery.transfer.task.TransferTask.State.Error
import cn.taltenex.mercury.gallery.transfer.task.TransferTask.State.Paused
import cn.taltenex.mercury.gallery.transfer.task.TransferTask.State.Started
import cn.taltenex.mercury.gallery.transfer.task.TransferTask.State.Waiting
import java.util.LinkedList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import timber.log.Timber

object TransferTaskManager {
    /**
     * SupervisorJob keeps a failure in one collector from cancelling the other; both collect on IO
     * threads.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * The head is the task being executed or waiting for the connection; the entries behind it are
     * waiting.
     */
    private val taskQueue = LinkedList<TransferTask>()
    /**
     * Gives cancel a lookup by id; add and the removal paths update it together with the queue.
     */
    private val taskMap = hashMapOf<String, TransferTask>()

    /**
     * Each of these jobs is cancelled before it is replaced, so at most one connection collector
     * and one task collector are active.
     */
    private var jobConnect: Job? = null
    private var jobExecute: Job? = null

    private fun isTransferConnected(): Boolean =
        TransferStateMachine.state.value is Connected

    @Synchronized
    internal fun executeNextTask() {
        // peek rather than poll: the head stays queued until its own state flow reports an end
        // state.
        val task = taskQueue.peek()
        if (task == null) {
            Timber.d("All task finished, stop transfer mode")
            TransferStateMachine.stop()
            return
        }
        // A head that was aborted before it started is dropped, and the next one is tried
        // recursively.
        if (task.taskStateFlow.value is Aborted) {
            taskQueue.remove(task)
            executeNextTask()
            return
        }
        // Nothing runs yet; the connection collector calls this method again when the state
        // becomes Connected.
        if (!isTransferConnected()) {
            Timber.w("Transfer is not connected")
            setupConnection(task)
            return
        }

        jobExecute?.cancel()
        jobExecute = task.taskStateFlow
            .onStart {
                task.onStarted()
                task.execute()
                Timber.d("Executing $task..")
            }
            .onEach {
                Timber.d("state changed: $it")
                // The collector runs outside the @Synchronized call, so it takes the same object
                // monitor before changing the queue.
                synchronized(TransferTaskManager) {
                    when (it) {
                        is Completed -> {
                            taskQueue.poll()
                            taskMap.remove(task.id)
                            executeNextTask()
                        }

                        is Error, is Aborted, is Paused -> {
                            taskQueue.poll()
                            taskMap.remove(task.id)
                            executeNextTask()
                        }

                        else -> {}
                    }
                }
            }
            .launchIn(scope)
    }

    @Synchronized
    private fun setupConnection(task: TransferTask) {
        Timber.d("setupConnection()")
        jobConnect?.cancel()
        // Start the state machine if idle, forward transitions to the head task and resume once connected
        jobConnect = TransferStateMachine.transition
            .onStart {
                Timber.i("TransferStateMachine.transition onStart - state: ${TransferStateMachine.state.value}")
                // The machine is started only from Idle, sized with the head task's count; in any
                // other state the collector just waits for transitions.
                if (TransferStateMachine.currentState is Idle) {
                    TransferStateMachine.start(task.count)
                }
            }
            .filterIsInstance<com.tinder.StateMachine.Transition.Valid<TransferStateMachine.State, TransferStateMachine.Event, TransferStateMachine.SideEffect>>()
            .onEach {
                Timber.i("transfer state changed: ${it.toState} by ${it.event}")

                // Transitions go to whichever task is at the head now, which may not be the task
                // passed in.
                taskQueue.peek()?.onConnectTransitionChange(it)
            }.map { it.toState }
            .onEach { newState ->
                taskQueue.peek()?.onConnectStateChange(newState)
            }
            .filter { newState -> newState is Connected }
            .onEach {
                // Every transition into Connected calls executeNextTask again.
                executeNextTask()
            }
            .launchIn(scope)
    }

    @Synchronized
    fun add(task: TransferTask) {
        Timber.d("add($task)")
        taskQueue.offer(task)
        taskMap[task.id] = task

        // A size of 1 means the queue was empty before this offer, so the task starts at once;
        // otherwise it is marked waiting.
        if (taskQueue.size == 1) {
            Timber.i("Task queue is empty, start transfer mode")
            executeNextTask()
        } else {
            Timber.d("Task queue is not empty, start transfer mode")
            task.onWaiting()
        }
    }

    @Synchronized
    fun cancel(taskId: String) {
        Timber.i("cancel:$taskId")
        val task = taskMap[taskId] ?: return

        when (task.taskStateFlow.value) {
            is Waiting -> {
                taskQueue.remove(task)
                taskMap.remove(task.id)
                task.onAborted()
            }

            else -> {
                // With no connection yet, cancelling any task that is not waiting stops the
                // machine and aborts every queued task.
                if (TransferStateMachine.state.value !is Connected) {
                    TransferStateMachine.stop()
                    taskMap.clear()
                    taskQueue.forEach {
                        it.onAborted()
                    }
                    taskQueue.clear()
                } else {
                    // The state is read before removal; only a Started task is aborted here and
                    // triggers the next task, while others are just dropped.
                    val isCurrExecuting = task.taskStateFlow.value is Started
                    taskQueue.remove(task)
                    taskMap.remove(task.id)
                    if (isCurrExecuting) {
                        task.onAborted()
                        executeNextTask()
                    }
                }
            }
        }
    }

    /**
     * Re-enters executeNextTask for the current head, which reconnects first if the machine is not
     * Connected.
     */
    fun retry() {
        executeNextTask()
    }
}
