/*
 * Routes the chat log screen's list events to ChatLogActivity: taps on message content or images
 * open the message menu, taps toggle selection while selection mode is on, and paging and refresh
 * reload history. The `type` fixed at construction only matters in `g`. Value 3 handles child
 * buttons in chat rows, and any other value handles the photo pager. `g` opens the pager by
 * installing a second listener built with type 6, so one class serves both lists. Every other
 * method has only an `else` branch and ignores `type`.
 */
package app.chatlog

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.lifecycle.ToastUtils
import cn.taltenex.mercury.R
import cn.taltenex.mercury.main.ai.chatlog.ChatBean
import cn.taltenex.mercury.main.ai.chatlog.ChatLogActivity
import app.chatlog.ChatImageAdapter as HostFragment
import com.google.android.material.appbar.MaterialToolbar
import kotlinx.coroutines.launch

class ChatItemListener(
    private val activity: ChatLogActivity,
    private val type: Int
) : l8.d_2, l8.c_2, l8.b_2, l8.a_2, dc.d_2, l8.e_2 {

    /**
     * Finds the menu anchor from the row's item type: the user bubble for user messages, the
     * recommend area for assistant text. Any other type, such as an assistant image, gives null
     * and shows no menu.
     */
    override fun a(adapter: j8.e_2<*, *>, view: View, position: Int) {
        when (type) {
            else -> {
                // `adapter.b` is the backing item list; the cast throws if an item at `position`
                // is not a ChatBean.
                val bean = adapter.b[position] as ChatBean
                val targetView = when(bean.getItemType()) {
                    ChatBean.TYPE_USER -> view.findViewById<View>(R.id.userContent)
                    ChatBean.TYPE_ASSISTANT_CONTENT -> view.findViewById<View>(R.id.llRecommend)
                    else -> null
                }
                targetView?.let {
                    activity.showMessageMenu(adapter, it, position)
                }
            }
        }
    }

    /**
     * Opens the menu only for image or gif child views, anchored on the tapped view itself rather
     * than a looked-up child.
     */
    override fun b(adapter: j8.e_2<*, *>, view: View, position: Int) {
        when (type) {
            else -> {
                if (view.id == R.id.iv || view.id == R.id.gif) {
                    activity.showMessageMenu(adapter, view, position)
                }
            }
        }

    }

    /**
     * Outside selection mode this does nothing. Inside it, the tapped item is flipped and the
     * whole list is recounted rather than adjusted by one. Example: two items selected and a third
     * tapped gives a count of 3; tapping the third again gives 2.
     */
    override fun c(adapter: j8.e_2<*, *>, view: View, position: Int) {
        when (type) {
            else -> {
                if (activity.isSelectionMode) {
                    val item = adapter.b[position] as ChatBean
                    item.isSelected = !item.isSelected
                    adapter.notifyItemChanged(position)
                    val selectedCount = adapter.b.count {
                        val bean = it as ChatBean
                        bean.isSelected
                    }
                    activity.logViewModel.setSelectedCount(selectedCount)
                }

            }
        }
    }

    /**
     * Asks for the next page keyed by the activity's current sourceType and openTime, so both must
     * already be set.
     */
    override fun d() {
        when (type) {
            else -> {
                zf.d_2.a.f("onLoadMore")
                activity.chatViewModel.loadChatPage(activity.sourceType, activity.openTime)

            }
        }
    }

    override fun e(it: ac.d_2) {
        when(type) {
            else -> {
                zf.d_2.a.f("refresh")
                // Runs in the activity's lifecycle scope, so the reload is cancelled if the
                // activity is destroyed; it starts from an empty list each time.
                activity.lifecycleScope.launch {
                    LoadHistoryMessages(activity, mutableListOf()).invoke()
                }
            }
        }
    }

    override fun g(adapter: j8.e_2<*, *>, view: View, position: Int) {
        when (type) {
            // Type 3 serves buttons inside chat rows; `bean` is the row's message.
            3 -> {
                val bean = adapter.b[position] as ChatBean
                when(view.id) {
                    R.id.btnLike -> activity.toggleFeedback(
                        bean,
                        position,
                        ChatBean.FEEDBACK_TYPE_POSITIVE
                    )
                    R.id.btnDislike -> activity.toggleFeedback(
                        bean,
                        position,
                        ChatBean.FEEDBACK_TYPE_NEGATIVE
                    )
                    R.id.btnCopy -> {
                        G7.c_2.d(bean.content)
                        ToastUtils.showToast(activity,activity.getString(R.string.dialog_copy),
                            activity.resources.getDrawable(R.drawable.ic_click), 4)
                    }
                    R.id.btnSave -> {
                        activity.chatViewModel.downloadImage(activity,bean.content)
                    }
                    // Collects every assistant-image bean in list order, so pager page N is the
                    // Nth image in the chat. `indexOf` uses bean equality and returns -1 if the
                    // bean is not among them.
                    R.id.iv, R.id.gif -> {
                        // 取出AI图片列表
                        val imagelist = mutableListOf(
                            *activity.chatAdapter.b
                                .filter {
                                    val item = it as ChatBean
                                    item.getItemType() == ChatBean.TYPE_ASSISTANT_IMG
                                }
                                .toTypedArray()
                        )
                        // 查找当前图片在列表中的位置
                        val currentPosition = imagelist.indexOf(bean)
                        // 打开图片查看器
                        activity.let {
                            it.binding.photoLayer.visibility = View.VISIBLE
                            (it.toolBarBinding.store as MaterialToolbar).visibility = View.GONE

                            // The new pager adapter shares the image beans but owns its own list
                            // copy, so later edits to the chat list do not reach it.
                            val adapter = HostFragment(
                                imagelist,
                                ChatLogCallback(activity, 2)
                            )
                            it.binding.viewPager.let { vp ->
                                vp.adapter = adapter
                                // Jumps straight to the tapped image without a scroll animation.
                                vp.setCurrentItem(currentPosition, false)
                            }
                            it.mainViewModel.enterPhotoMode()

                            it.binding.photoLayer.visibility = View.VISIBLE
                            (it.toolBarBinding.store as MaterialToolbar).visibility = View.GONE

                            // Registers the save button and photo view as clickable child ids and
                            // sets a listener with type 6, so taps in the pager come back to this
                            // method's `else` branch.
                            adapter.a(R.id.ivSave)
                            adapter.a(R.id.photoView)
                            adapter.e = ChatItemListener(activity, 6)
                        }
                    }
                }
            }
            else -> {
                // Here `adapter` is the pager adapter, so `position` indexes the image list, not
                // the chat list.
                val bean = adapter.b[position] as ChatBean
                when(view.id) {
                    R.id.ivSave -> {
                        // `bean.content` is used as the image URL to download.
                        activity.chatViewModel.downloadImage(activity,bean.content)
                    }
                    R.id.photoView -> {
                        activity.showToolbar()
                    }
                }
            }
        }
    }
}
