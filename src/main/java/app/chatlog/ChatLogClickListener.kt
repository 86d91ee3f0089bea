/*
 * Routes every touch on the chat log lists to the owning ChatLogFragment. Long presses open the
 * item menu, and taps toggle selection in edit mode. Child taps send feedback, copy text, download
 * an image or open a full-screen image pager. Refresh and load-more pull messages through the
 * fragment's view model. One class serves two adapters, told apart by index: the main chat list,
 * and the image pager it builds, whose listener is a second instance created with index 1.
 */
package app.chatlog

import app.adapter.BaseItemAdapter
import android.view.View
import androidx.lifecycle.lifecycleScope
import cn.taltenex.mercury.main.ai.chatlog.ChatBean
import cn.taltenex.mercury.main.ai.chatlog.ChatLogFragment
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import kotlinx.coroutines.launch
import listener.OnItemChildClickListener
import listener.OnItemChildLongClickListener
import listener.OnItemClickListener
import listener.OnItemLongClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import timber.log.Timber
import toast.ToastUtil
import com.blankj.utilcode.util.ClipboardUtils
import cn.taltenex.mercury.R

class ChatLogClickListener(val fragment: ChatLogFragment, val index: Int) : OnRefreshListener,
    OnItemLongClickListener, OnItemChildLongClickListener, OnItemClickListener, OnLoadMoreListener,
    OnItemChildClickListener {

    // 项目长按
    override fun onItemLongClick(
        adapter: BaseItemAdapter,
        view: View,
        position: Int
    ) {
        val item = adapter.data[position] as ChatBean
        // User rows anchor the menu on their text view and assistant content rows on their body;
        // any other item type leaves the anchor null, so no menu appears.
        var anchorView = if (item.getItemType() == ChatBean.TYPE_USER) view.findViewById<View>(
            R.id.tv_user_chat_text
        ) else null
        if (item.getItemType() == ChatBean.TYPE_ASSISTANT_CONTENT) {
            anchorView = view.findViewById(R.id.contentBody)
        }
        anchorView?.let {
            fragment.showItemMenu(adapter, it, position)
        }
    }
    // 子项长按
    override fun onItemChildLongClick(
        adapter: BaseItemAdapter,
        view: View,
        position: Int
    ) {
        when (view.id) {
            // Only the two image views open the menu, anchored on the tapped image itself rather
            // than on a text child.
            R.id.image2, R.id.image3 -> {
                fragment.showItemMenu(adapter, view, position)
            }
        }
    }

    // 项目点击
    override fun onItemClick(
        adapter: BaseItemAdapter,
        view: View,
        position: Int
    ) {
        // Outside edit mode a plain row tap does nothing here.
        if (fragment.editMode) {
            // 切换选中状态
            val item = adapter.data[position] as ChatBean
            item.isSelected = !item.isSelected
            adapter.notifyItemChanged(position)

            // 更新选中项计数
            val selectedCount = (adapter.data as MutableList<ChatBean>).count { it.isSelected }
            fragment.chatStateViewModel.setSelectedCount(selectedCount)
        }
    }

    // 加载更多
    override fun onLoadMore() {
        Timber.i("onLoadMore")
        // Paging state lives on the fragment; this call only passes its current page index and
        // start time along.
        fragment.chatViewModel.loadChatPage(fragment.pageIndex, fragment.startTimeSeconds)
    }
    // 下拉刷新
    override fun onRefresh(refreshLayout: RefreshLayout) {
        Timber.i("refresh")
        // A fresh list is made for each pull, and the launch is tied to the fragment's lifecycle
        // scope, so the work is cancelled when that lifecycle is destroyed.
        val messages = ArrayList<ChatBean>()
        fragment.lifecycleScope.launch {
            loadHistory(fragment, messages)
        }
    }

    // 子项点击（eg：点按钮了赞赞赞）
    override fun onItemChildClick(adapter: BaseItemAdapter, view: View, position: Int) {
        // index 1 marks the listener attached to the image pager; any other value means the main
        // chat list.
        when (index) {
            1 -> {
                val chatImage = adapter.data[position] as ChatBean
                when (view.id) {
                    R.id.image1 -> {
                        fragment.context?.let {
                            fragment.chatViewModel.downloadImage(it, chatImage.content)
                        }
                    }

                    // Closing the pager undoes what the image tap in the other branch did: it
                    // hides the panel and shows the main UI again.
                    R.id.iv_close -> {
                        fragment.binding.centerPanel.visibility = View.GONE
                        fragment.mainViewModel.showMainUi()
                    }
                }
            }

            else -> {
                val chatBean = adapter.data[position] as ChatBean
                when (view.id) {
                    R.id.likein1 -> fragment.submitFeedback(chatBean, position, ChatBean.FEEDBACK_TYPE_NEGATIVE)
                    R.id.likein2 -> fragment.submitFeedback(chatBean, position, ChatBean.FEEDBACK_TYPE_POSITIVE)
                    R.id.likein3 -> {
                        // 轻轻一点文字复制
                        ClipboardUtils.copyText(chatBean.content)
                        ToastUtil.showToast(
                            fragment.requireContext(),
                            fragment.getString(R.string.ChatActivity_copy_success),
                            fragment.resources.getDrawable(R.mipmap.ic_toast_done),
                            4
                        )
                    }
                    R.id.likein4 -> {
                        // 下载图像
                        fragment.chatViewModel.downloadImage(fragment.requireContext(), chatBean.content)
                    }
                    R.id.image3, R.id.image2 -> {
                        // 提取所有 ASSISTANT_IMG 类型的 ChatBean
                        val imageList = fragment.chatAdapter.data.filter {
                            (it as ChatBean).getItemType() == ChatBean.TYPE_ASSISTANT_IMG
                        }
                        val startPosition = imageList.indexOf(chatBean)

                        // 显示ViewPager2预览界面
                        fragment.binding.centerPanel.visibility = View.VISIBLE
                        val imageAdapter = ChatImageAdapter(imageList, LayoutNode(fragment, 2))
                        fragment.binding.pager.adapter = imageAdapter
                        fragment.binding.pager.setCurrentItem(startPosition, false)

                        fragment.mainViewModel.hideMainUi()
                        fragment.binding.centerPanel.visibility = View.VISIBLE

                        // 注册可点击的子项
                        imageAdapter.addChildClickViewId(R.id.image1)
                        imageAdapter.addChildClickViewId(R.id.iv_close)

                        // 设置点击监听器
                        imageAdapter.onItemChildClickListener = ChatLogClickListener(fragment, 1)
                    }
                }
            }
        }
    }
}
