package app.rallavan

import cn.taltenex.mercury.main.me.rallavan.RallaVanActivity

/**
 * Producers for the activity's view model: 1 the factory, 2 the store, any other the creation extras.
 */
class RallaVanLambda(private val activity: RallaVanActivity, private val index: Int) : () -> Any {
    override fun invoke(): Any = when (index) {
        1 -> activity.defaultViewModelProviderFactory
        2 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}
