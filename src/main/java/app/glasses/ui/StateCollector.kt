/*
 * Applies n to the notification view model's general status flow and passes a GeneralStatusUpdater
 * to j.
 */
package app.glasses.ui

import Be.j
import Be.n

internal suspend fun collectState(fragment: NotificationFragment) {
    val flow = fragment.viewModel.value.createGeneralStatusFlow().n()
    val collector = GeneralStatusUpdater(fragment, null)

    flow.j(collector)
}
