package cn.taltenex.mercury.notes.data.remote

import android.annotation.SuppressLint
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.util.Log
import cn.taltenex.mercury.common.pipeline.Payload
import cn.taltenex.mercury.connectivity.BleRequestPipeline
import cn.taltenex.mercury.connectivity.BleResponsePipeline
import cn.taltenex.mercury.connectivity.NotesRequest
import cn.taltenex.mercury.connectivity.NotesResponse
import cn.taltenex.mercury.notes.NotesApplicationLike
import cn.taltenex.mercury.notes.data.todo.TodoManagerFactory
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.taltenex.notes.record.RemoteRecordList
import ipc.TextLine as CommandRegistry
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import ye.A_2
import timber.log.Timber

@SuppressLint("LogNotTimber")
object RemoteNotesManager {
    private val tag = RemoteNotesManager::class.simpleName
    private val gson = Gson()

    var noteList: RemoteRecordList = RemoteRecordList()

    /**
     * Listeners are called in the order they were added, and addTodoListener keeps each one in the
     * list at most once.
     */
    private val todoListenerList = ArrayList<TodoListener>()

    fun removeTodoListener(listener: TodoListener) {
        todoListenerList.remove(listener)
    }

    /**
     * A Kotlin object runs its init block once, on first access, so the BLE subscription starts
     * only when something first touches RemoteNotesManager.
     */
    init {
        // 获取 cmd 以 “todo” 开头的 Flow
        BleRequestPipeline.observe()
            .filter { request ->
                request is NotesRequest && request.payload.cmd.contains("todo", ignoreCase = true)
            }
            .map { request ->
                request as NotesRequest
            }
            .onEach { request ->
                // handle each request here
                val cmd: String = request.payload.cmd
                val data = request.payload.data

                Timber.i("RemoteNotesManager cmd: $cmd data: $data")
                val handler = CommandRegistry.registry[cmd]

                if (handler == null) {
                    Timber.i("cmd: $cmd data: $data UnSupport cmd")
                } else {
                    // The provider passed here returns null or 0 from every query, insert, update
                    // and delete call and true from onCreate, so any data access through it has no
                    // effect.
                    handler.call(
                        data,
                        null,
                        Bundle(),
                        object : ContentProvider() {
                            override fun delete(
                                uri: Uri,
                                selection: String?,
                                selectionArgs: Array<out String?>?
                            ): Int = 0

                            override fun getType(uri: Uri): String? = null

                            override fun insert(
                                uri: Uri,
                                values: ContentValues?
                            ): Uri? = null

                            override fun onCreate(): Boolean = true

                            override fun query(
                                uri: Uri,
                                projection: Array<out String?>?,
                                selection: String?,
                                selectionArgs: Array<out String?>?,
                                sortOrder: String?
                            ): Cursor? = null

                            override fun update(
                                uri: Uri,
                                values: ContentValues?,
                                selection: String?,
                                selectionArgs: Array<out String?>?
                            ): Int = 0

                        }
                    )
                }
            }.launchIn(A_2.c())

    }

    fun addTodoListener(listener: TodoListener) {
        if (!todoListenerList.contains(listener))
            todoListenerList.add(listener)
    }

    fun doTodoDelete(data: String) {
        try {
            Log.i(tag, "doTodoDelete $data")
            val timestamp = data.toLong()
            val todoManager =
                TodoManagerFactory.getRawTodoManager(NotesApplicationLike.appContext)
            val todo = todoManager.find(timestamp)
            if (todo != null) {
                todoManager.delete(todo)
                notifyTodoListeners()
            } else {
                Log.e(tag, "Failed to find todo with timestamp: $timestamp")
            }
        } catch (e: Exception) {
            Log.e(tag, "Failed to doTodoDelete", e)
        }
    }

    fun doTodoList(data: String) {
        try {
            Timber.i("doTodoList $data")
            // The literal "[]" is only logged: the store is not touched and no listener is
            // notified.
            if ("[]" == data) {
                Timber.i("\"[]\" == data")
            } else {
                // Gson reads the text into RemoteTodoList, and its list field is passed to
                // saveAll.
                val list = gson.fromJson(data, RemoteTodoList::class.java)
                TodoManagerFactory.getRawTodoManager(NotesApplicationLike.appContext)
                    .saveAll(list.list)
                notifyTodoListeners()
            }
        } catch (e: Exception) {
            Timber.e("Failed to getTodoList", e)
        }
    }

    fun doTodoNew(data: String) {
        try {
            Timber.i("doTodoNew $data")
            // The TypeToken gives Gson the exact RemoteTodo type. Malformed JSON throws and is
            // logged by the catch below.
            val type = object : TypeToken<RemoteTodo>() {}.type
            val todo = gson.fromJson<RemoteTodo>(data, type)
            TodoManagerFactory.getRawTodoManager(NotesApplicationLike.appContext).add(todo)
            notifyTodoListeners()
        } catch (e: Exception) {
            Log.e(tag, "Failed to doTodoNew", e)
        }
    }

    fun doTodoSetFinished(data: String) {
        try {
            Log.i(tag, "doTodoSetFinished $data")
            val timestamp = data.toLong()
            val todoManager =
                TodoManagerFactory.getRawTodoManager(NotesApplicationLike.appContext)
            val todo = todoManager.find(timestamp)
            if (todo != null) {
                todoManager.markFinished(todo)
                notifyTodoListeners()
            } else {
                Log.e(tag, "Failed to find todo with timestamp: $timestamp")
            }
        } catch (e: Exception) {
            Log.e(tag, "Failed to doTodoSetFinished", e)
        }
    }

    /**
     * This mirrors doTodoSetFinished with markUnfinished.
     */
    fun doTodoUnsetFinished(data: String) {
        try {
            Log.i(tag, "doTodoUnSetFinished $data")
            val timestamp = data.toLong()
            val todoManager =
                TodoManagerFactory.getRawTodoManager(NotesApplicationLike.appContext)
            val todo = todoManager.find(timestamp)
            if (todo != null) {
                todoManager.markUnfinished(todo)
                notifyTodoListeners()
            } else {
                Log.e(tag, "Failed to find todo with timestamp: $timestamp")
            }
        } catch (e: Exception) {
            Log.e(tag, "Failed to doTodoUnSetFinished", e)
        }
    }

    /**
     * Listeners run synchronously on the caller's thread, in the order they were registered.
     */
    fun notifyTodoListeners() {
        for (listener in todoListenerList) {
            listener.onTodoUpdate()
        }
    }

    /**
     * This request sets only the cmd, so data is whatever Payload supplies by default.
     */
    fun sendGetTodo() {
        val ins = NotesResponse(
            payload = Payload(
                cmd = "p_todo_get"
            )
        )
        BleResponsePipeline.push(ins)
    }

    /**
     * The id is sent as a decimal string, the same form the incoming doTodo* timestamp handlers
     * parse with toLong.
     */
    fun sendTodoDelete(id:Long) {
        val ins = NotesResponse(
            payload = Payload(
                cmd = "p_todo_del",
                data = id.toString()
            )
        )
        BleResponsePipeline.push(ins)
    }

    fun sendTodoEdit(remoteTodo: RemoteTodo) {
        val ins = NotesResponse(
            payload = Payload(
                cmd = "p_todo_edit",
                data = gson.toJson(remoteTodo)
            )
        )
        BleResponsePipeline.push(ins)
    }

    fun sendTodoSetFinished(id:Long) {
        val ins = NotesResponse(
            payload = Payload(
                cmd = "p_todo_set",
                data = id.toString()
            )
        )
        BleResponsePipeline.push(ins)
    }

    fun sendTodoUnsetFinished(id:Long) {
        val ins = NotesResponse(
            payload = Payload(
                cmd = "p_todo_unset",
                data = id.toString()
            )
        )
        BleResponsePipeline.push(ins)
    }
}
