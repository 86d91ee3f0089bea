/*
 * Wraps the ring page view model's general status flow in WrappedFlow and then m_2, and passes a
 * RingInfoUiUpdater to j on the result.
 */
package app.glasses.ui

import Be.j
import Be.m_2
import app.glasses.settings.WrappedFlow

internal suspend fun collectFilter(fragment: GlassesRingPageFragment) {
    val generalStatusFlow = fragment.viewModel.value.createGeneralStatusFlow()
    val states = m_2(WrappedFlow(generalStatusFlow, 8), 8)
    val collector = RingInfoUiUpdater(fragment, null)
    states.j(collector)
}
