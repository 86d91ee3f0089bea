/*
 * When invoked, passes marsGlassesViewModel.recordDurationState and a RecordDurationHandler bound
 * to the fragment to H_2.j.
 */
package app.mars.glasses

import Be.H_2
import cn.taltenex.mercury.main.mars.MarsGlassesFragment

class MarsViewModelObserver(private val fragment: MarsGlassesFragment) {

    suspend operator fun invoke() {
        H_2.j(
            fragment.marsGlassesViewModel.recordDurationState,
            RecordDurationHandler(fragment, null)
        )
    }
}
