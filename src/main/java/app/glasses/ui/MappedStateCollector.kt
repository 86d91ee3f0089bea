/*
 * Wraps the ring page's general status flow with WrappedFlow and m_2, and passes a
 * DoubleClickModeCollector for the fragment to j on the result.
 */
package app.glasses.ui

import Be.j
import Be.m_2
import app.glasses.settings.WrappedFlow

internal suspend fun collectMappedState(fragment: GlassesRingPageFragment) {
    val generalStatusFlow = fragment.viewModel.value.createGeneralStatusFlow()
    val wrappedFlow = WrappedFlow(generalStatusFlow, 7)
    val extrasFlow = m_2(wrappedFlow, 7)

    val collector = DoubleClickModeCollector(fragment, null)

    extrasFlow.j(collector)
}
