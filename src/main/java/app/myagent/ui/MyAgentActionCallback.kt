/*
 * Holds one deferred action, chosen by a type code, that runs when the object is invoked as a
 * no-argument function, such as a dialog's confirm action. Code 0 deletes an agent asynchronously
 * and updates the list. Code 1 passes an option's app value to a dispatcher, and code 2 calls a
 * bind callback with true. Any other code forwards adapter and index to the a method of the object
 * held in activity. The second constructor always sets code 2.
 */
package app.myagent.ui

import androidx.lifecycle.lifecycleScope
import app.adapter.BaseItemAdapter
import app.dispatch.LambdaDispatcher
import app.glasses.settings.ActionAppRes as OptionItem
import app.ui.ToastHelper
import cn.taltenex.mercury.R
import cn.taltenex.mercury.account.model.BindInfo
import cn.taltenex.mercury.main.ai.AgentBean
import cn.taltenex.mercury.main.ai.myagent.MyAgentActivity
import kotlinx.coroutines.launch
import we.f_2

class MyAgentActionCallback : () -> Any? {
    val type: Int
    val activity: Any
    val adapter: Any
    val index: Int

    constructor(activity: Any, adapter: Any, index: Int, type: Int) {
        this.type = type
        this.activity = activity
        this.adapter = adapter
        this.index = index
    }

    constructor(callback: (BindInfo, Int, Boolean) -> Unit, info: BindInfo, index: Int) {
        this.type = 2
        this.activity = callback
        this.adapter = info
        this.index = index
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        return when (type) {
            0 -> {
                val owner = activity as MyAgentActivity
                val listAdapter = adapter as BaseItemAdapter
                with(owner) {
                    val agentAdapter = myAgentAdapter
                    // The item is read when invoke runs, before the coroutine starts, so the later
                    // removal targets this object.
                    val item = listAdapter.items[index] as AgentBean
                    // Ties the delete to the activity's lifecycle scope, and invoke returns Unit
                    // before the deletion finishes.
                    lifecycleScope.launch {
                        val deleteSuccess = getViewModel().deleteAgent(item.id)
                        if (deleteSuccess) {
                            agentAdapter.items.remove(item)
                            // The empty state is shown as soon as the last agent is removed,
                            // before the removal is notified.
                            if (agentAdapter.items.isEmpty()) {
                                MyAgentActivity.showEmptyState(owner)
                            }
                            agentAdapter.notifyItemRemoved(index)
                        } else {
                            // On failure the list is left unchanged and only a toast is shown.
                            ToastHelper.show(owner.getString(R.string.failed_to_delete_account))
                        }
                    }
                }
                Unit
            }
            1 -> {
                val label = ((adapter as List<*>)[index] as OptionItem).app
                (activity as LambdaDispatcher).invoke(label)
                Unit
            }
            2 -> {
                (activity as (BindInfo, Int, Boolean) -> Unit).invoke(adapter as BindInfo, index, true)
                Unit
            }
            else -> (activity as f_2).a(adapter as CharSequence, index)
        }
    }
}
