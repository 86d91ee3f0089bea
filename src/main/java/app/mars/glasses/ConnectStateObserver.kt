/*
 * When invoked, passes marsGlassesViewModel.model and a ConnectStateHandler bound to the fragment
 * to H_2.j.
 */
package app.mars.glasses

import Be.H_2
import cn.taltenex.mercury.main.mars.MarsGlassesFragment

class ConnectStateObserver(private val fragment: MarsGlassesFragment) {

    suspend operator fun invoke() {
        H_2.j(
            fragment.marsGlassesViewModel.model,
            ConnectStateHandler(fragment, null)
        )
    }
}
