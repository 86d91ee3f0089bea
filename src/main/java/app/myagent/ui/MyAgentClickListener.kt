/*
 * Handles the agent list screen's load-more requests and row child clicks. Load-more advances the
 * activity's page counter and asks the view model to sync that page. Delete buttons open a
 * confirmation dialog whose confirm action is a MyAgentActionCallback with code 0. Taps on the
 * row, name or picture open the agent's detail screen.
 */
package app.myagent.ui

import android.content.Intent
import android.view.View
import app.adapter.BaseItemAdapter
import app.adapter.listener.ItemChildClickListener
import app.adapter.listener.LoadMoreListener
import app.chatlog.ConfirmDialogFragment
import cn.taltenex.mercury.R
import cn.taltenex.mercury.main.ai.AgentBean
import cn.taltenex.mercury.main.ai.AgentDetailActivity
import cn.taltenex.mercury.main.ai.myagent.MyAgentActivity

class MyAgentClickListener(val activity: MyAgentActivity) : LoadMoreListener, ItemChildClickListener, l8.a_2 {
    /** The adapter's minified child-click hook (adapter.e) hands on to onItemChildClick. */
    override fun g(adapter: j8.e_2<*, *>, view: View, position: Int) = onItemChildClick(adapter, view, position)

    override fun onLoadMore() {
        with(activity) {
            // The counter is incremented before the request, so a counter at 1 requests page 2.
            // The counter must therefore always name the last page loaded.
            page++
            getViewModel().syncAgent(page, pageSize)
        }
    }

    override fun onItemChildClick(adapter: BaseItemAdapter, view: View, i: Int) {
        with(activity) {
            when (view.id) {
                // Both delete ids share one confirmation dialog, shown under the fragment tag
                // "MyagentRemove".
                R.id.myagent_delete, R.id.glasses_paire_item_bind -> {
                    ConfirmDialogFragment(getString(R.string.delete_message_title), null, getString(R.string.delete_message_confirm), MyAgentActionCallback(activity, adapter, i, 0), 50).show(supportFragmentManager, "MyagentRemove")
                }
                // The row's picture and name: the child views MyAgentActivity registers for clicks.
                R.id.myagent_item, R.id.item_section_tag_name, R.id.item_agent_header_image_iv -> {
                    startActivity(Intent(this, AgentDetailActivity::class.java).apply {
                        // The whole AgentBean at the tapped position is passed under "agentBean".
                        putExtra(
                            "agentBean",
                            adapter.items[i] as AgentBean
                        )
                    })
                }
            }
        }
    }
}
