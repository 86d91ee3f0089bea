package cn.taltenex.mercury.main.ai.chatlog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.activity.viewModels
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import app.account.AccountRepository
import app.chatlog.ChatIndexViewModel
import app.chatlog.ChatLogActivityClickListener
import app.chatlog.ChatMenuClickListener
import app.chatlog.ChatMessageAdapter
import app.chatlog.ChatSelectionCollector
import app.chatlog.ChatToolbarAction2
import app.chatlog.CollectChatMessagesAction
import app.chatlog.LoadChatHistoryAction
import app.chatlog.MessageMenuClickListener
import app.chatlog.SubmitFeedbackAction
import app.dialog4.BaseActivity
import app.dispatch.ActivityInjector
import app.list.adapter.MultiActionClickListener
import app.misc.ViewClicks
import app.popup.PopupMenuBinding
import app.relay.RelayController
import cn.taltenex.mercury.R
import cn.taltenex.mercury.main.MainViewModel
import com.google.android.material.appbar.MaterialToolbar
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import kotlin.jvm.internal.Ref.IntRef
import kotlinx.coroutines.launch

/**
 * Chat history as a screen of its own: the same list as ChatLogFragment, with edit mode to select
 * and delete messages, feedback on replies and a photo layer for reply images.
 */
class ChatLogActivity : BaseActivity(), Lc.c_2 {

    @Volatile
    private var componentManagerInstance: Jc.b_2? = null
    private val lock = Any()

    @JvmField
    var injected = false

    /**
     * Set by ActivityInjector once the context is available, before onCreate.
     */
    lateinit var accountRepository: AccountRepository

    val accountManager: AccountRepository
        get() = accountRepository

    lateinit var binding: ChatLogBinding

    /**
     * store is the MaterialToolbar, state the action text on its right.
     */
    lateinit var toolbarBinding: RelayController

    /**
     * The same views as toolbarBinding, typed.
     */
    val toolBarBinding: ToolBar
        get() = ToolBar(toolbarBinding.store as MaterialToolbar, toolbarBinding.state as TextView)

    lateinit var chatAdapter: ChatMessageAdapter

    val chatViewModel by viewModels<ChatViewModel>()
    val logViewModel by viewModels<ChatIndexViewModel>()
    val mainViewModel by viewModels<MainViewModel>()

    val viewModel: ChatIndexViewModel
        get() = logViewModel

    /**
     * Last selected count, shown in the delete confirmation.
     */
    @JvmField
    var retryCount = 0

    /**
     * True while edit mode is on.
     */
    @JvmField
    var isPaused = false

    var isSelectionMode = false

    /**
     * Next page to request; the first request is page 1.
     */
    @JvmField
    var sourceType = 1

    var pageIndex: Int
        get() = sourceType
        set(value) {
            sourceType = value
        }

    /**
     * Fixed when the screen opens, in seconds, so every page uses the same time bound.
     */
    @JvmField
    val openTime: Long = System.currentTimeMillis() / 1000

    init {
        addOnContextAvailableListener(ActivityInjector(this, 28))
    }

    override fun componentManager(): Lc.b_2 = activityComponentManager()

    private fun activityComponentManager(): Jc.b_2 {
        componentManagerInstance?.let { return it }
        synchronized(lock) {
            return componentManagerInstance ?: Jc.b_2(this).also { componentManagerInstance = it }
        }
    }

    override fun generatedComponent(): Any = activityComponentManager().generatedComponent()

    /** The view models (ChatViewModel takes injected arguments) come from the Hilt view-model component, as in the app's other screens. */
    override val defaultViewModelProviderFactory: androidx.lifecycle.ViewModelProvider.Factory
        get() = app.misc.FragmentFactoryHelper.wrapFactory(this, super.defaultViewModelProviderFactory)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ChatLogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        showLoadingState()

        toolbarBinding = RelayController.bindToolbar(binding.root)
        toolBarBinding.store.title = getString(R.string.ChatActivity_title)
        toolBarBinding.store.setNavigationOnClickListener(ChatLogActivityClickListener(this, 0))
        toolBarBinding.store.setOnClickListener(ChatLogActivityClickListener(this, 1))
        toolBarBinding.state.visibility = View.GONE
        ViewClicks.click(toolBarBinding.state, ChatToolbarAction2(this, 0))
        ViewClicks.click(binding.errorView, ChatToolbarAction2(this, 1))
        ViewClicks.click(binding.editBar, ChatToolbarAction2(this, 2))

        chatAdapter = ChatMessageAdapter(
            arrayListOf<ChatBean>(),
            logViewModel,
            null
        ) @JvmSerializableLambda { }
        val recyclerView = binding.recyclerView
        // reverseLayout = true draws item 0 at the bottom, so the list grows upward.
        recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, true)
        recyclerView.adapter = chatAdapter
        recyclerView.itemAnimator = null
        chatAdapter.a(R.id.btnLike)
        chatAdapter.a(R.id.btnDislike)
        chatAdapter.a(R.id.btnCopy)
        chatAdapter.a(R.id.btnSave)
        chatAdapter.a(R.id.iv)
        chatAdapter.a(R.id.gif)
        chatAdapter.e = app.chatlog.ChatItemListener(this, 3)

        // The cached first page is shown before the network answers.
        val cached = Gson().fromJson<List<ChatBean>?>(
            chatViewModel.cachedChatLog,
            TypeToken.getParameterized(List::class.java, ChatBean::class.java).type
        )
        if (!cached.isNullOrEmpty()) {
            showToolbar()
            chatAdapter.k(cached)
        }

        lifecycleScope.launch { CollectChatMessagesAction(this@ChatLogActivity, mutableListOf())() }
        lifecycleScope.launch { LoadChatHistoryAction(this@ChatLogActivity)() }
        lifecycleScope.launch {
            logViewModel.selectCountFlow.collect(ChatSelectionCollector(this@ChatLogActivity, 1))
        }
        chatViewModel.loadChatPage(pageIndex, openTime)
    }

    fun setEditing(editing: Boolean) {
        isSelectionMode = editing
        chatAdapter.isEditMode = editing
    }

    fun showLoadingState() {
        binding.loadingView.visibility = View.VISIBLE
        binding.refreshLayout.visibility = View.GONE
        binding.emptyView.visibility = View.GONE
        binding.errorView.visibility = View.GONE
    }

    fun showEmptyState() {
        binding.loadingView.visibility = View.GONE
        binding.refreshLayout.visibility = View.GONE
        binding.emptyView.visibility = View.VISIBLE
        binding.errorView.visibility = View.GONE
    }

    /**
     * Leaves the photo layer and shows the toolbar over the list.
     */
    fun showToolbar() {
        binding.photoLayer.visibility = View.GONE
        toolBarBinding.store.visibility = View.VISIBLE
        binding.loadingView.visibility = View.GONE
        binding.refreshLayout.visibility = View.VISIBLE
        binding.emptyView.visibility = View.GONE
        binding.errorView.visibility = View.GONE
    }

    /**
     * Choosing the current feedback again clears it.
     */
    fun toggleFeedback(chatBean: ChatBean, position: Int, type: Int) {
        val feedbackType = IntRef()
        feedbackType.element =
            if (chatBean.feedbackType == type) ChatBean.FEEDBACK_TYPE_NONE else type
        lifecycleScope.launch {
            SubmitFeedbackAction(this@ChatLogActivity, chatBean, feedbackType, position)()
        }
    }

    /**
     * Copy (or save, for an image reply), edit and delete, anchored below the message.
     */
    fun showMessageMenu(adapter: j8.e_2<*, *>, view: View, position: Int) {
        val bean = adapter.b[position] as ChatBean
        val popupBinding = PopupMenuBinding.inflate(layoutInflater)
        val rootView: View = popupBinding.root as CardView
        val popupWindow = PopupWindow(rootView, -2, -2, true)
        val tvRefresh = rootView.findViewById<TextView>(R.id.tv_refresh)!!
        if (bean.getItemType() == ChatBean.TYPE_ASSISTANT_IMG) {
            tvRefresh.text = getString(R.string.chat_pop_save)
            tvRefresh.setOnClickListener(MessageMenuClickListener(this, bean, popupWindow))
        } else {
            tvRefresh.text = getString(R.string.chat_pop_copy)
            tvRefresh.setOnClickListener(MessageMenuClickListener(bean, this, popupWindow))
        }
        rootView.findViewById<TextView>(R.id.tv_edit)!!
            .setOnClickListener(MultiActionClickListener(this, popupWindow, 15))
        rootView.findViewById<TextView>(R.id.tv_delete)!!
            .setOnClickListener(ChatMenuClickListener(this, popupWindow, bean, adapter, position, 0))
        popupWindow.showAsDropDown(view)
    }

    class ToolBar(val store: MaterialToolbar, val state: TextView) {
        val toolbar: MaterialToolbar
            get() = store
        val actionText: TextView
            get() = state
    }

    /**
     * Views of view_smart_pager that this screen uses.
     */
    class ChatLogBinding(
        private val rootView: ConstraintLayout,
        @JvmField val recyclerView: RecyclerView,
        val emptyView: LinearLayout,
        val photoLayer: FrameLayout,
        val errorView: LinearLayout,
        @JvmField val editBar: LinearLayout,
        val loadingView: LinearLayout,
        val refreshLayout: SmartRefreshLayout,
        val viewPager: ViewPager2
    ) : ViewBinding {
        val editLayout: LinearLayout
            get() = editBar
        val bottomBar: LinearLayout
            get() = editBar

        override fun getRoot(): ConstraintLayout = rootView

        companion object {
            fun inflate(inflater: LayoutInflater): ChatLogBinding {
                val view = inflater.inflate(R.layout.view_smart_pager, null, false)
                return ChatLogBinding(
                    view as ConstraintLayout,
                    view.findViewById<RecyclerView>(R.id.chat_log_fragment_view)!!,
                    view.findViewById<LinearLayout>(R.id.chat_log_fragment_left_panel)!!,
                    view.findViewById<FrameLayout>(R.id.chat_log_fragment_view_2)!!,
                    view.findViewById<LinearLayout>(R.id.top_panel)!!,
                    view.findViewById<LinearLayout>(R.id.bottom_panel)!!,
                    view.findViewById<LinearLayout>(R.id.side_panel)!!,
                    view.findViewById<SmartRefreshLayout>(R.id.chat_log_fragment_view_4)!!,
                    view.findViewById<ViewPager2>(R.id.view_pager)!!
                )
            }
        }
    }

    companion object {
        const val STATE_NONE = 0
    }
}
