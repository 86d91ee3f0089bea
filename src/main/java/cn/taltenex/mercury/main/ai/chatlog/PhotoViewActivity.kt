/*
 * Shows a swipeable pager of chat images taken from the ChatBean list in the intent, opening at
 * the given position, and lets the user set or clear positive or negative feedback on each image.
 * Taps on either icon go to toggleFeedback. It waits inside lifecycleScope for the view model
 * update before refreshing that page.
 */
package cn.taltenex.mercury.main.ai.chatlog

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.dialog4.BaseActivity
import app.chatlog.ChatImagePagerAdapter
import cn.taltenex.mercury.R
import cn.taltenex.mercury.databinding.FragmentPhotoViewBinding
import kotlinx.coroutines.launch
import timber.log.Timber

class PhotoViewActivity : BaseActivity() {

    val viewModel by viewModels<ChatViewModel>()
    lateinit var imgAdapter: ChatImagePagerAdapter
    private lateinit var binding: FragmentPhotoViewBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentPhotoViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val beans =
            intent.getSerializableExtra("chatBeans") as? ArrayList<ChatBean>
        val startPosition = intent.getIntExtra("startPosition", 0)
        Timber.e("chatBEans==$beans")
        // When the extra is missing or is not an ArrayList, nothing is set up, so the pager stays
        // empty and imgAdapter stays uninitialized.
        beans?.let { beans ->
            val chatViewModel = viewModel
            imgAdapter = ChatImagePagerAdapter(beans, R.layout.item_img_pager)
            binding.pager.adapter = imgAdapter
            binding.pager.setCurrentItem(startPosition, false)
            // The pager's first child is cast to RecyclerView and its item animator is removed, so
            // notifyItemChanged redraws a page without animation.
            binding.pager.getChildAt(0).let {
                (it as RecyclerView).itemAnimator = null
            }
            imgAdapter.apply {
                addChildClickViewIds(R.id.img_star)
                addChildClickViewIds(R.id.img_thumbs_down)
                setOnItemChildClickListener { adapter, view, position ->
                    val chatBean = imgAdapter.data[position] as ChatBean
                    when (view.id) {
                        R.id.img_star -> {
                            // 切换星标状态
                            toggleFeedback(
                                chatBean,
                                position,
                                ChatBean.FEEDBACK_TYPE_POSITIVE
                            )
                        }

                        R.id.img_thumbs_down -> {
                            toggleFeedback(
                                chatBean,
                                position,
                                ChatBean.FEEDBACK_TYPE_NEGATIVE
                            )
                        }
                    }
                }
            }
        }
    }

    fun toggleFeedback(chatBean: ChatBean, position: Int, type: Int) {
        // Tapping the type that is already active clears it. For example, star on a POSITIVE item
        // gives NONE, while star on a NEGATIVE item switches it to POSITIVE.
        val newType =
            if (chatBean.feedbackType == type) ChatBean.FEEDBACK_TYPE_NONE else type
        lifecycleScope.launch {
            viewModel.updateFeedbackType(chatBean, newType)
            // This runs only after updateFeedbackType returns within the coroutine, so the page is
            // redrawn after the update.
            imgAdapter.notifyItemChanged(position)
        }
    }
}
