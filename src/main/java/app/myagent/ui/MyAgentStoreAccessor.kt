package app.myagent.ui

import cn.taltenex.mercury.main.ai.myagent.MyAgentActivity

/**
 * MyAgentActivity's view model producers: mode 0 the factory, 1 the store, any other the creation
 * extras.
 */
class MyAgentStoreAccessor(private val activity: MyAgentActivity, private val mode: Int) : () -> Any {
    override fun invoke(): Any = when (mode) {
        0 -> activity.defaultViewModelProviderFactory
        1 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}
