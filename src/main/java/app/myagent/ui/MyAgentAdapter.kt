package app.myagent.ui

import android.widget.TextView
import androidx.recyclerview.widget.ItemTouchHelper
import cn.taltenex.mercury.R
import cn.taltenex.mercury.main.ai.AgentBean
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import j8.e_2
import n8.b_2

/**
 * The rows of MyAgentActivity, one AgentBean each, with a load-more footer for the later pages.
 */
class MyAgentAdapter(data: MutableList<Any>, layoutResId: Int) : e_2<Any, BaseViewHolder>(data, layoutResId), b_2 {
    @JvmField var itemTouchHelper: ItemTouchHelper? = null

    override fun d(holder: BaseViewHolder, item: Any) {
        val agent = item as AgentBean
        (holder.getViewOrNull<android.view.View>(R.id.item_section_tag_name) as? TextView)?.text = agent.name
    }

    /** Page 1: replaces the rows. */
    fun setItems(list: List<AgentBean>) = setList(list)

    /** Later pages: appends the rows. */
    fun addItems(list: List<AgentBean>) = c(list)

    fun loadState(): LoadState = LoadState(loadMoreModule)

    /** The load-more footer after a later page. */
    class LoadState(private val module: BaseLoadMoreModule) {
        fun finishLoadMore() = module.loadMoreComplete()
        fun showEmpty() = module.loadMoreEnd(false)
        fun showError() = module.loadMoreFail()
    }
}
