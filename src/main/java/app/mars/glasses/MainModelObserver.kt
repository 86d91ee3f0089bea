/*
 * When invoked, passes mainViewModel.viewState and an UnpairStateHandler bound to the fragment to
 * H_2.j.
 */
package app.mars.glasses

import Be.H_2
import cn.taltenex.mercury.main.mars.MarsGlassesFragment

class MainModelObserver(private val fragment: MarsGlassesFragment) {

    suspend operator fun invoke() {
        H_2.j(
            fragment.mainViewModel.viewState,
            UnpairStateHandler(fragment, null)
        )
    }
}
