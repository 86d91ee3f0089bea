package cn.taltenex.mercury.notes.ui.fragment

import android.annotation.SuppressLint
import android.animation.AnimatorSet
import android.content.Intent
import android.graphics.Canvas
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper.Callback as N_2
import androidx.recyclerview.widget.RecyclerView
import app.dialog4.BaseFragment
import cn.taltenex.mercury.connectivity.ConnectStateMachine
import cn.taltenex.mercury.notes.R
import cn.taltenex.mercury.notes.data.remote.RemoteNotesManager
import cn.taltenex.mercury.notes.data.remote.RemoteTodo
import cn.taltenex.mercury.notes.data.remote.TodoListener
import cn.taltenex.mercury.notes.data.todo.ITodoManager
import cn.taltenex.mercury.notes.data.todo.TodoManagerFactory
import cn.taltenex.mercury.notes.ui.TodoEditActivity
import cn.taltenex.mercury.notes.ui.adapter.TodoItemAdapter
import cn.taltenex.mercury.notes.ui.util.TodoSpsUtil
import com.scwang.smart.refresh.classics.ClassicsAbstract
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import databinding.FragmentTodoBinding
import app.dialog3.MessageDialog
import extensions.onClick
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import timber.log.Timber
import util.BundleHelper

class TodoFragment : BaseFragment() {
    /**
     * Starts at -1 so the first selectTab(0) is not cut short by its same-tab check; refresh
     * treats 0 as unfinished and any other value as finished.
     */
    private var currentTab: Int = -1
    private lateinit var binding: FragmentTodoBinding
    private lateinit var todoManager: ITodoManager
    private lateinit var adapter: TodoItemAdapter
    /**
     * Runs the delayed reload after a status toggle; onDestroyView clears its queue so no reload
     * touches a destroyed view.
     */
    private var handler: Handler = Handler(Looper.getMainLooper())
    /**
     * The delete confirmation currently tracked, or null when none is open.
     */
    private var dialog: DialogFragment? = null
    private var animator: AnimatorSet = AnimatorSet()
    /**
     * Millisecond limits compared with the age of the last update in showRefreshUI; ONE_HOUR and
     * ONE_DAY are also the divisors for the shown hour and day counts.
     */
    private val THIRTY_MINUTES = 1800000L
    private val ONE_HOUR = 3600000L
    private val ONE_DAY = 86400000L
    private val THIRTY_DAYS = 2592000000L

    private fun checkBLEState() {
        val stateFlow = ConnectStateMachine.stateFlow
        stateFlow.filter {
            it is ConnectStateMachine.State.Connected
        }.onEach {
            Timber.d("Ble state to connected")
            updateBleUI()
            RemoteNotesManager.sendGetTodo()
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        stateFlow.filter {
            it !is ConnectStateMachine.State.Connected
        }.onEach {
            Timber.d("Ble state to disconnected")
            updateBleUI()
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }
    /**
     * Receives row actions from the adapter; every handler returns at once while not connected, so
     * nothing is changed or opened offline.
     */
    private val todoOpListener = object: TodoItemAdapter.TodoItemOpListener {
        override fun onDelete(todo: RemoteTodo?) {
            if (!isBleConnected())
                return
            // A new dialog is built only when none is tracked or the tracked one is no longer
            // visible, so a second delete tap while it shows is ignored.
            if (dialog == null ||!dialog!!.isVisible ) {

                dialog = null
                val title = getString(R.string.todo_delete_title)
                val subtitle = getString(R.string.todo_delete_subtitle)
                val pos = getString(R.string.todo_delete_confirm)
                val neg = getString(R.string.todo_delete_cancel)
                val bundle = BundleHelper.fromPairs(
                    "title" to title, "subtitle" to subtitle, "textCancel" to neg, "textConfirm" to pos
                )
                val messageDialog = MessageDialog()
                messageDialog.arguments = bundle
                // Deletes through the manager and reloads the tab right away, then dismisses and
                // clears the reference so the next delete can open a fresh dialog.
                messageDialog.onConfirm = {
                    todoManager.delete(todo)
                    refresh()
                    dialog!!.dismiss()
                    dialog = null
                }
                // Cancel only closes the dialog; the item stays.
                messageDialog.onCancel = {
                    dialog!!.dismiss()
                    dialog = null
                }
                dialog = messageDialog
                dialog!!.isCancelable = true
                dialog!!.show(parentFragmentManager, "note_todo_delete")
            }
        }
        @SuppressLint("NotifyDataSetChanged")
        override fun onImageClick(todo: RemoteTodo?, position: Int) {
            if (!isBleConnected())
                return
            if (todo!!.finished) {
                todoManager.markUnfinished(todo)
            } else {
                todoManager.markFinished(todo)
            }
            // The toggled item no longer belongs to the current tab, so it is taken out of the
            // adapter's list and animated out before the list reloads. It is found by itself, as
            // the bind-time position is stale once an earlier row has gone.
            adapter.notifyItemChanged(position)
            val index = adapter.todoList.indexOf(todo)
            if (index >= 0) {
                adapter.todoList.removeAt(index)
                adapter.notifyItemRemoved(index)
            }
            // The 350 ms delay outlasts the 300 ms remove animation set in initViews, so the row
            // finishes sliding out before adapter.refresh swaps in the new list.
            handler.postDelayed(this@TodoFragment::refresh, 350)
        }

        override fun onTextClick(todo: RemoteTodo?) {
            if (!isBleConnected())
                return
            val intent = Intent(context, TodoEditActivity::class.java)
            intent.putExtra("item", todo)
            startActivity(intent)
        }

    }

    // Swipe callback that deletes the swiped item; not attached to the list here
    private val simpleCallback = object : N_2() {
        // Zero drag and zero swipe flags, so this callback allows no movement.
        override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) = makeMovementFlags(0, 0)

        override fun onChildDraw(
            c: Canvas,
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            dX: Float,
            dY: Float,
            actionState: Int,
            isCurrentlyActive: Boolean
        ) {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
        }

        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {
            return false
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            val adapterPosition = viewHolder.adapterPosition
            todoManager.delete(adapter.getTodoList()[adapterPosition])
            refresh()
        }
    }

    /**
     * Must run before selectTab, since refresh needs the adapter; it wires the tab clicks, a
     * vertical list, the row listener and a 300 ms remove animation.
     */
    private fun initViews() {
        binding.tvUnfinished.onClick {
            selectTab(0)
        }
        binding.tvFinished.onClick {
            selectTab(1)
        }
        binding.recyclerView.layoutManager =
            LinearLayoutManager(context).also {
                it.orientation = LinearLayoutManager.VERTICAL
            }

        adapter = TodoItemAdapter()
        adapter.setListener(todoOpListener)

        binding.recyclerView.itemAnimator = DefaultItemAnimator().also {
            it.removeDuration = 300
        }
        binding.recyclerView.adapter = adapter
        showRefreshUI()
    }

    /**
     * Reads the flow's current value, so it gives the state at the moment of the call rather than
     * waiting for a change.
     */
    private fun isBleConnected(): Boolean {
        val state = ConnectStateMachine.stateFlow.value
        return state is ConnectStateMachine.State.Connected
    }
    /**
     * Takes the active tab's list from the manager and hands it to the adapter, then shows either
     * the list or the empty layout; the empty hint differs per tab.
     */
    private fun refresh() {
        if (currentTab == 0) {
            val undoneList = todoManager.unfinishedList
            Timber.d("UnfinishedList: ${undoneList.size}")
            adapter.refresh(undoneList)
            if (undoneList.isEmpty()) {
                binding.smartRefreshLayout.visibility = View.GONE
                binding.recyclerView.visibility = View.GONE
                binding.layoutEmpty.visibility = View.VISIBLE
                binding.tvEmpty.setText(R.string.todo_empty_hint)
            } else {
                binding.smartRefreshLayout.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.VISIBLE
                binding.layoutEmpty.visibility = View.GONE
            }
        } else {
            val doneList = todoManager.finishedList
            Timber.d("FinishedList: ${doneList.size}")
            adapter.refresh(doneList)
            if (doneList.isEmpty()) {
                binding.smartRefreshLayout.visibility = View.GONE
                binding.recyclerView.visibility = View.GONE
                binding.layoutEmpty.visibility = View.VISIBLE
                binding.tvEmpty.setText(R.string.todo_finished_empty_hint)
            } else {
                binding.smartRefreshLayout.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.VISIBLE
                binding.layoutEmpty.visibility = View.GONE
            }
        }
    }

    /**
     * Wraps onTodoUpdate for this fragment; added in onCreateView and removed in onDestroyView.
     */
    private val todoListener = TodoListener { onTodoUpdate(this@TodoFragment) }

    /**
     * Repeat taps on the active tab return early and do not reload; both selected flags are
     * cleared first so exactly one tab ends up selected, black, with the other grey.
     */
    private fun selectTab(tab: Int) {
        if (tab == currentTab) return
        currentTab = tab
        binding.tvUnfinished.isSelected = false
        binding.tvFinished.isSelected = false
        if (currentTab == 0) {
            binding.tvUnfinished.isSelected = true
            binding.tvUnfinished.setTextColor(requireContext().getColor(R.color.mercury_black))
            binding.tvFinished.setTextColor(requireContext().getColor(R.color.mercury_grey_500))
        } else {
            binding.tvFinished.isSelected = true
            binding.tvFinished.setTextColor(requireContext().getColor(R.color.mercury_black))
            binding.tvUnfinished.setTextColor(requireContext().getColor(R.color.mercury_grey_500))
        }
        refresh()
    }

    /**
     * Builds the pull-to-refresh header with arrow and progress images set to resource 0.
     */
    private fun showRefreshUI() {
        val header = ClassicsHeader(requireContext())
        header.setArrowResource(0)
        header.setProgressResource(0)
        // Hide the header's title text
        try {
            // The title view is read from a declared field of ClassicsAbstract; if the lookup or
            // cast fails, the exception is printed and the header keeps its title.
            val tvTitle = ClassicsAbstract::class
                    .java.getDeclaredField("d").let {
                        it.setAccessible(true);
                        it.get(header)
                    } as TextView
            tvTitle.visibility = View.GONE
        }
        catch (e: Exception) {
            e.printStackTrace()
        }

        binding.smartRefreshLayout.setRefreshHeader(header)

        // Picks the "last update" label from the age of the time stored by onTodoUpdate; for
        // example a diff of 18,000,000 ms (5 hours) fails the ONE_HOUR check, passes ONE_DAY and
        // puts "5" in place of "{0}".
        binding.smartRefreshLayout.setOnRefreshListener { refreshLayout ->
            Timber.d("setOnRefreshListener")
            val context = requireContext()
            val lastTime = TodoSpsUtil.INSTANCE.getTodoListRefreshTime(context)
            val currentTime = System.currentTimeMillis()
            val diff = currentTime - lastTime
            val text = when {
                diff < THIRTY_MINUTES -> { // 30分钟内
                    getString(R.string.todo_refresh_last_update) +
                        getString(R.string.todo_update_just)
                }

                diff < ONE_HOUR -> { // 1小时内
                    getString(R.string.todo_refresh_last_update) +
                        getString(R.string.todo_refresh_wait)
                }

                diff < ONE_DAY -> { // 1天内
                    getString(R.string.todo_refresh_last_update) +
                        getString(R.string.todo_refresh_hour).replace(
                            "{0}",
                            (diff / ONE_HOUR).toString()
                        )
                }

                // Integer division drops the remainder: 302,400,000 ms (3.5 days) divided by
                // ONE_DAY shows 3.
                diff < THIRTY_DAYS -> {
                    getString(R.string.todo_refresh_last_update) +
                        getString(R.string.todo_refresh_day).replace(
                            "{0}",
                            (diff / ONE_DAY).toString()
                        )
                }

                else -> { // 超过30天
                    getString(R.string.todo_refresh_last_update) +
                        getString(R.string.todo_refresh_other)
                }
            }

            header.setLastUpdateText(text)
            // The spinner ends after a fixed 2000 ms whether or not data arrived; this listener
            // sends no request to the device.
            binding.smartRefreshLayout.postDelayed(
                { finishRefresh(refreshLayout) },
                2000
            )
        }
    }

    /**
     * The disconnected banner shows for any state other than Connected.
     */
    private fun updateBleUI() {
        val isConnected = isBleConnected()
        Timber.d("BLE is connected: $isConnected")
        if (isConnected) {
            binding.layoutBleDisconnected.visibility = View.GONE
        } else
            binding.layoutBleDisconnected.visibility = View.VISIBLE
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with no parent, so the root's layout params are not resolved against the
        // container.
        val view = inflater.inflate(R.layout.fragment_todo, null, false)
        binding = FragmentTodoBinding.bind(view)
        // The manager and binding must both exist before initViews and selectTab, since refresh
        // reads them; the listener is added before sendGetTodo so the reply reaches this fragment.
        todoManager = TodoManagerFactory.getTodoManager(context)
        initViews()
        selectTab(0)

        RemoteNotesManager.addTodoListener(todoListener)
        updateBleUI()
        checkBLEState()
        RemoteNotesManager.sendGetTodo()
        return binding.root
    }


    /**
     * Undoes what onCreateView set up; the flow collectors stop on their own with the view
     * lifecycle scope.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        RemoteNotesManager.removeTodoListener(todoListener)
        handler.removeCallbacksAndMessages(null)
        adapter.setListener(null)
        dialog?.dismiss()
        dialog = null
    }

    companion object {

        @JvmStatic
        fun onTodoUpdate(fragment: TodoFragment) {
            Timber.d("TodoUpdate, need refresh")
            val context = fragment.requireContext()
            TodoSpsUtil.INSTANCE.setTodoListRefreshTime(context, System.currentTimeMillis())
            fragment.refresh()
        }

        @JvmStatic
        private fun finishRefresh(refreshLayout: RefreshLayout) {
            val layout = refreshLayout as SmartRefreshLayout
            layout.finishRefresh()
            Timber.d("refreshLayout.finishRefresh()")
        }

    }

}
