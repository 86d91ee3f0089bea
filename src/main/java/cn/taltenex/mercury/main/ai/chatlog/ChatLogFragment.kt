/*
 * Shows the signed-in user's chat history in a RecyclerView and lets the user rate, copy or save
 * messages, with a popup menu of further actions. onCreateView builds the view binding by hand and
 * fails on the first missing child. onViewCreated then fills the list from three sources in turn:
 * the JSON cached in preferences, a direct fetch of the newest messages, and a page load whose
 * result arrives through ChatViewModel's feedFlow. The three view models are shared with the host
 * activity, and the current device from MainViewModel decides whether the page loads or the error
 * panel appears. Feedback taps go through submitFeedback, and long presses open the popup built by
 * showItemMenu.
 */
package cn.taltenex.mercury.main.ai.chatlog

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.account.AccountRepository
import app.adapter.BaseItemAdapter
import app.glasses.layout.SmartPagerBinding
import app.chatlog.ChatIndexViewModel
import app.chatlog.ChatLogClickListener
import app.chatlog.ChatMenuClickListener
import app.chatlog.ChatMessageAdapter
import app.chatlog.ChatToolbarAction
import app.chatlog.HiltFragmentBase
import com.blankj.utilcode.util.ConvertUtils
import com.google.gson.Gson as JsonConverter
import app.list.adapter.MultiActionClickListener
import app.misc.DrawableUtils
import app.misc.ViewClicks
import app.misc.ViewFinder
import app.popup.PopupMenuBinding
import app.relay.RelayController
import app.zalvalix.ui.HistoryListScrollListener
import cn.taltenex.mercury.R
import cn.taltenex.mercury.account.model.UserInfo
import cn.taltenex.mercury.connectivity.device.data.Device
import cn.taltenex.mercury.main.MainViewModel
import com.google.android.material.appbar.MaterialToolbar
import com.google.gson.reflect.TypeToken
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import com.blankj.utilcode.util.Utils

class ChatLogFragment : HiltFragmentBase() {

    /**
     * Assigned only in onCreateView; onViewCreated and every show*State method read it, so none of
     * them may run before the view exists.
     */
    lateinit var binding: SmartPagerBinding

    @Inject
    lateinit var accountManager: AccountRepository

    /**
     * Filled in onViewCreated from the toolbar inside binding.root; its fields are cast to
     * TextView or MaterialToolbar at each use.
     */
    lateinit var toolBarBinding: RelayController
    lateinit var chatAdapter: ChatMessageAdapter

    var retryCount = 0

    /**
     * Scoped to the activity's ViewModelStore with the activity's factory, so this ChatViewModel
     * instance is shared with the activity and its other fragments and outlives this fragment's
     * view.
     */
    private val chatViewModelLazy = createViewModelLazy(ChatViewModel::class, {
        requireActivity().viewModelStore
    }, {
        defaultViewModelCreationExtras
    }, {
        requireActivity().defaultViewModelProviderFactory
    }
    )
    val chatViewModel: ChatViewModel
        get() = chatViewModelLazy.value

    /**
     * Same activity scoping as chatViewModel.
     */
    private val chatStateLazy = createViewModelLazy(ChatIndexViewModel::class, {
        requireActivity().viewModelStore
    }, {
        defaultViewModelCreationExtras
    }, {
        requireActivity().defaultViewModelProviderFactory
    }
    )
    val chatStateViewModel: ChatIndexViewModel
        get() = chatStateLazy.value

    /**
     * Same activity scoping as chatViewModel; currentDevice here decides between loading and the
     * error panel.
     */
    private val mainViewModelLazy = createViewModelLazy(MainViewModel::class, {
        requireActivity().viewModelStore
    }, {
        defaultViewModelCreationExtras
    }, {
        requireActivity().defaultViewModelProviderFactory
    }
    )
    val mainViewModel: MainViewModel
        get() = mainViewModelLazy.value

    /**
     * Holds the direct fetch started in onViewCreated so that a later call cancels the earlier
     * fetch before starting another.
     */
    private var loadJob: Job? = null

    var pageIndex = 1

    /**
     * Epoch seconds fixed when the fragment is constructed, e.g. 1234567 ms becomes 1234; passed
     * with pageIndex to loadChatPage.
     */
    val startTimeSeconds = System.currentTimeMillis() / 1000

    /**
     * Mirrored into chatAdapter.editMode by setEditMode; change it through that method so both
     * flags stay equal.
     */
    @JvmField var editMode = false
    /**
     * Read in onPause: true makes MainViewModel show its update dialog, false dismisses it.
     */
    var isRefreshing = false

    /**
     * Each of the three state methods makes exactly one of sidePanel, refreshLayout and topPanel
     * visible and always hides leftPanel; this one shows only sidePanel and runs first in
     * onViewCreated.
     */
    fun showLoadingState() {
        binding.sidePanel.visibility = View.VISIBLE
        binding.refreshLayout.visibility = View.GONE
        binding.leftPanel.visibility = View.GONE
        binding.topPanel.visibility = View.GONE
    }

    /**
     * Shows only topPanel; used when there is no current device or its address is null or empty.
     */
    fun showErrorState() {
        binding.sidePanel.visibility = View.GONE
        binding.refreshLayout.visibility = View.GONE
        binding.leftPanel.visibility = View.GONE
        binding.topPanel.visibility = View.VISIBLE
    }

    /**
     * Shows only refreshLayout, the list container; called each time a non-empty list is given to
     * the adapter.
     */
    fun showEmptyState() {
        binding.sidePanel.visibility = View.GONE
        binding.refreshLayout.visibility = View.VISIBLE
        binding.leftPanel.visibility = View.GONE
        binding.topPanel.visibility = View.GONE
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent, so container plays no part in the root's layout params.
        val view = LayoutInflater.from(requireContext()).inflate(R.layout.view_smart_pager, null, false)
        // 依次查找必需的子控件，缺失时抛出异常
        var missingId = R.id.header_view
        val headerView = ViewFinder.find(R.id.header_view, view)
        if (headerView != null) {
            missingId = R.id.chat_log_fragment_view
            val recyclerView = ViewFinder.find(R.id.chat_log_fragment_view, view) as RecyclerView?
            if (recyclerView != null) {
                missingId = R.id.chat_log_fragment_left_panel
                val leftPanel = ViewFinder.find(R.id.chat_log_fragment_left_panel, view) as LinearLayout?
                if (leftPanel != null) {
                    missingId = R.id.chat_log_fragment_view_2
                    val frameLayout = ViewFinder.find(R.id.chat_log_fragment_view_2, view) as FrameLayout?
                    if (frameLayout != null) {
                        missingId = R.id.top_panel
                        val topPanel = ViewFinder.find(R.id.top_panel, view) as LinearLayout?
                        if (topPanel != null) {
                            missingId = R.id.bottom_panel
                            val bottomPanel = ViewFinder.find(R.id.bottom_panel, view) as LinearLayout?
                            if (bottomPanel != null) {
                                missingId = R.id.side_panel
                                val sidePanel = ViewFinder.find(R.id.side_panel, view) as LinearLayout?
                                if (sidePanel != null) {
                                    missingId = R.id.chat_log_fragment_title_view
                                    val titleView = ViewFinder.find(R.id.chat_log_fragment_title_view, view) as TextView?
                                    if (titleView != null) {
                                        missingId = R.id.chat_log_fragment_view_3
                                        // The footer is only checked for presence; it is not
                                        // passed to the binding.
                                        if ((ViewFinder.find(R.id.chat_log_fragment_view_3, view) as ClassicsFooter?) != null) {
                                            missingId = R.id.chat_log_fragment_view_4
                                            val refreshLayout =
                                                ViewFinder.find(R.id.chat_log_fragment_view_4, view) as SmartRefreshLayout?
                                            if (refreshLayout != null) {
                                                missingId = R.id.view_pager
                                                val viewPager = ViewFinder.find(R.id.view_pager, view) as ViewPager2?
                                                if (viewPager != null) {
                                                    // Only reached when all eleven lookups found their
                                                    // view.
                                                    binding = SmartPagerBinding(
                                                        view as ConstraintLayout, headerView, recyclerView,
                                                        leftPanel, frameLayout, topPanel, bottomPanel, sidePanel,
                                                        titleView, refreshLayout, viewPager, 1
                                                    )
                                                    return binding.root
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; missingId is set just before each lookup, so
        // it names the first absent view.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * On every pause the update dialog follows isRefreshing: shown while it is true, dismissed
     * otherwise.
     */
    override fun onPause() {
        super.onPause()
        if (!isRefreshing) {
            mainViewModel.dismissUpdateDialog()
        } else {
            mainViewModel.showUpdateDialog()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The loading panel stays until a non-empty list or a device without an address switches
        // the state.
        showLoadingState()

        // The toolbar's own title, navigation icon and shadow are removed, and its extra text view
        // is made visible.
        toolBarBinding = RelayController.bindToolbar(binding.root)
        (toolBarBinding.extra as TextView).visibility = View.VISIBLE
        (toolBarBinding.store as MaterialToolbar).title = ""
        (toolBarBinding.store as MaterialToolbar).navigationIcon = null
        (toolBarBinding.store as MaterialToolbar).elevation = 0f

        // Pull-to-refresh stays on, but the refresh layout's own load-more is off; paging is left
        // to the adapter's load-more module.
        binding.refreshLayout.setOnRefreshListener(ChatLogClickListener(this, 0))
        binding.refreshLayout.setEnableLoadMore(false)

        // The adapter starts empty; rows appear only through the setData calls below.
        val fakeItems = arrayListOf<ChatBean>()
        // The avatar handed to the adapter is read once here; with no user it is null.
        val userInfo: UserInfo? = accountManager.userState.value as UserInfo?

        chatAdapter = ChatMessageAdapter(
            fakeItems,
            chatStateViewModel,
            userInfo?.avatar
        ) { item, position, feedbackType ->
            submitFeedback(
                item, position, feedbackType
            )
        }
        val recyclerView = binding.recyclerView
        // reverseLayout is true, so item 0 is drawn at the bottom and the list grows upward.
        recyclerView.layoutManager =
            LinearLayoutManager(recyclerView.context, RecyclerView.VERTICAL, true)
        recyclerView.adapter = chatAdapter
        // With no item animator, notifyItemChanged in submitFeedback redraws the row without a
        // change animation.
        binding.recyclerView.itemAnimator = null

        // 底部面板点击事件
        ViewClicks.click(
            binding.bottomPanel, ChatToolbarAction(this, 2)
        )

        // 监听聊天记录加载结果
        viewLifecycleOwner.lifecycleScope.launch {
            // A null or empty page leaves the current list and panel as they are.
            chatViewModel.feedFlow.collect { chatList ->
                if (!chatList.isNullOrEmpty()) {
                    showEmptyState()
                    chatAdapter.setData(chatList)
                }
                // The list holds the first page whole: the load-more footer asks for no page again (setData re-arms
                // it, and a load of the same page replaced the list, re-armed it and loaded again without end).
                chatAdapter.loadMoreModule.loadMoreEnd(true)
            }
        }

        // 加载更多
        val chatDataList = chatAdapter.actions
        chatDataList.refresh()
        chatDataList.listener = ChatLogClickListener(this, 2)
        chatDataList.refresh()

        val scrollListener = HistoryListScrollListener(2)
        binding.recyclerView.addOnScrollListener(scrollListener)

        // Read synchronously from preferences; when nothing is stored the getter returns the text
        // "null", which Gson parses to a null list, so the branch below is skipped.
        val cachedChatLog = chatViewModel.cachedChatLog

        val gson = JsonConverter()
        @Suppress("UNCHECKED_CAST")
        val chatList = gson.fromJson(
            cachedChatLog,
            TypeToken.getParameterized(List::class.java, ChatBean::class.java).type
        ) as List<ChatBean>?
        if (!chatList.isNullOrEmpty()) {
            showEmptyState()
            chatAdapter.setData(chatList)
        }

        // Cancel any earlier fetch so only one direct fetch can update the adapter.
        loadJob?.cancel()
        loadJob = lifecycleScope.launch {
            // Runs in the fragment's lifecycleScope, not the view's; the result replaces the list
            // only if it is non-empty and differs by equals from the cached list, so an identical
            // server copy does not reset the adapter.
            val latestList = chatViewModel.fetchChatList()
            if (latestList.isNotEmpty() && latestList != chatList) {
                showEmptyState()
                chatAdapter.setData(latestList)
            }
        }

        // Only a device with a non-empty address triggers the page load. Its result arrives
        // through the feedFlow collector above, which is launched first because feedFlow replays
        // nothing.
        val device: Device? = mainViewModel.currentDevice.value
        if (device == null || device.address.isNullOrEmpty()) {
            showErrorState()
        } else {
            chatViewModel.loadChatPage(pageIndex, startTimeSeconds)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // This collector only switches to the error panel; a device that regains an address
            // does not reload the page or hide the panel here.
            mainViewModel.currentDevice.collect { current ->
                if (current?.address.isNullOrEmpty()) {
                    showErrorState()
                }
            }
        }

        // 标题栏按钮点击事件
        ViewClicks.click(
            toolBarBinding.state as TextView,
            ChatToolbarAction(this, 0)
        )

        // 标题文本点击事件
        ViewClicks.click(
            binding.titleView,
            ChatToolbarAction(this, 1)
        )

        // 条目点击与长按
        with(chatAdapter) {
            itemClick = ChatLogClickListener(this@ChatLogFragment, 3)
            itemLongClick = ChatLogClickListener(this@ChatLogFragment, 4)

            // 长按文本框事件
            addLongClickId(R.id.image2)
            // The image views are registered for both long click and click. The ids are the ones
            // ChatLogClickListener's handlers read.
            addLongClickId(R.id.image3)

            // 子控件点击事件
            childClick = ChatLogClickListener(this@ChatLogFragment, 5)
            // The click ids are the four like views and both images; image2 and image3 also get
            // long clicks through childLongClick.
            addClickId(R.id.likein1)
            addClickId(R.id.likein2)
            addClickId(R.id.likein3)
            addClickId(R.id.likein4)
            addClickId(R.id.image2)
            addClickId(R.id.image3)

            // 子控件长按事件
            childLongClick = ChatLogClickListener(this@ChatLogFragment, 6)
        }
    }

    /**
     * Tapping the feedback already set clears it: with item.feedbackType 1, a tap on 1 sends
     * FEEDBACK_TYPE_NONE, while a tap on 2 sends 2. Nothing is sent when messageId is empty. The
     * bean and its row change only after the server reports success, so a failed call leaves the
     * old state on screen.
     */
    fun submitFeedback(item: ChatBean, position: Int, feedbackType: Int) {
        var feedbackType = feedbackType
        // 再次点击同一反馈时取消反馈
        if (item.feedbackType == feedbackType) {
            feedbackType = ChatBean.FEEDBACK_TYPE_NONE
        }
        lifecycleScope.launch {
            val id = item.messageId.takeIf { it.isNotEmpty() } ?: return@launch
            val success = chatViewModel.sendFeedback(id, feedbackType)
            if (success) {
                item.feedbackType = feedbackType
                chatAdapter.notifyItemChanged(position)
            }
        }
    }

    fun setEditMode(boolean: Boolean) {
        editMode = boolean
        chatAdapter.editMode = boolean
    }

    // 菜单弹框
    fun showItemMenu(adapter: BaseItemAdapter, view: View, position: Int) {
        // The cast requires every item in this adapter to be a ChatBean, and position must be a
        // valid index into adapter.items.
        val data = adapter.items[position] as ChatBean
        val popupBinding = PopupMenuBinding.inflate(layoutInflater)
        val rootView = popupBinding.root as CardView
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT for width and height, and true makes the popup
        // focusable.
        val popupWindow = PopupWindow(rootView, -2, -2, true)

        val tvRefresh = rootView.findViewById<TextView>(R.id.tv_refresh)
        val tvEdit = rootView.findViewById<TextView>(R.id.tv_edit)
        val tvDelete = rootView.findViewById<TextView>(R.id.tv_delete)

        // The first menu entry changes role. For an assistant image it saves data.content, taken
        // as an image URL, to the gallery. For any other item it copies data.content as plain
        // text.
        if (data.getItemType() == ChatBean.TYPE_ASSISTANT_IMG) {
            tvRefresh.setCompoundDrawablesWithIntrinsicBounds(
                null,
                DrawableUtils.getDrawable(requireContext(), R.drawable.ic_download),
                null,
                null
            )
            tvRefresh.text = getString(R.string.chat_pop_save)
            tvRefresh.setOnClickListener {
                // context is checked first because the popup can still be tapped after the
                // fragment detaches, when requireContext would throw.
                if (context != null) {
                    chatViewModel.downloadImage(requireContext(), data.content)
                }
                popupWindow.dismiss()
            }
        } else {
            tvRefresh.setCompoundDrawablesWithIntrinsicBounds(
                null,
                DrawableUtils.getDrawable(requireContext(), R.drawable.ic_copy),
                null,
                null
            )
            tvRefresh.text = getString(R.string.chat_pop_copy)
            tvRefresh.setOnClickListener {
                val clipboard =
                    requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // The clip carries an empty label and data.content as its text.
                clipboard.setPrimaryClip(ClipData.newPlainText("", data.content))
                popupWindow.dismiss()
            }
        }

        tvEdit.setOnClickListener(MultiActionClickListener(this, popupWindow, 16))
        tvDelete.setOnClickListener(
            ChatMenuClickListener(
                this,
                popupWindow,
                data,
                adapter as j8.e_2<*, *>,
                position,
                1
            )
        )

        // 获取 itemView 在屏幕上的位置和尺寸
        val viewLocation = IntArray(2)
        // Gives the item's top-left corner in screen pixels, the same frame showAtLocation uses
        // with gravity 0.
        view.getLocationOnScreen(viewLocation)
        val itemView = view
        // Holds the item view's width in pixels.
        val activityWidth = itemView.width
        val itemHeight = itemView.height

        // 测量 PopupWindow 的实际大小
        rootView.measure(0, 0)
        // measure(0, 0) passes UNSPECIFIED in both directions, giving the menu's natural size
        // before it is shown.
        val imageWidth = rootView.measuredWidth
        val imageHeight = rootView.measuredHeight

        // 计算需要减去的宽度和高度的一半
        val halfWidth = imageWidth / 2
        // The menu is centred horizontally on the item: an item at x 0 that is 1000 px wide, with
        // a 300 px menu, gives x = 0 + 500 - 150 = 350.
        val halfHeight = imageHeight / 2

        // 计算 X 坐标
        val x = (viewLocation[0] + activityWidth / 2 - halfWidth / 1)

        // 计算 Y 坐标 (放在 itemView 的正上方)
        val y: Int = viewLocation[1] - imageHeight - ConvertUtils.dp2px(8f)

        // At density 1 (8dp = 8 px, 88dp = 88 px): an item at y 100 that is 200 px tall, with a
        // 120 px menu, gives y = 100 - 120 - 8 = -28, which is under 88. The menu therefore tries
        // below at 100 + 200 + 8 = 308. Its bottom at 428 fits an 800 px screen, so it shows
        // there. On a 400 px screen it would cover the item's centre at 100 + 100 - 60 = 140.
        if (y < ConvertUtils.dp2px(88f)) {
            // 计算新的 Y 坐标 (放在 itemView 的正下方)
            val newY = viewLocation[1] + itemHeight + ConvertUtils.dp2px(8f)
            val bottomY = newY + imageHeight

            // 获取屏幕高度
            val screenHeight =
                (Utils.getApp().getSystemService(Context.WINDOW_SERVICE) as WindowManager?)
                    ?.defaultDisplay
                    ?.let {
                        // Real size includes the system bars. When no WindowManager is available,
                        // screenHeight is -1, any non-negative bottomY exceeds it, and the menu is
                        // centred over the item.
                        val size = Point()
                        it.getRealSize(size)
                        size.y
                    } ?: -1

            // 检查新的 Y 坐标是否超出屏幕
            if (bottomY > screenHeight) {
                // 盖住 itemView 的中心位置
                val centerY: Int =
                    viewLocation[1] + itemHeight / 2 - halfHeight
                popupWindow.showAtLocation(view, 0, x, centerY)
            } else {
                // 设置新的 Y 坐标
                popupWindow.showAtLocation(view, 0, x, newY)
            }
        } else {
            // 上方空间足够，直接使用原本的 Y 坐标
            popupWindow.showAtLocation(view, 0, x, y)
        }
    }
}
