/*
 * Feeds each countdown repository value to a CountdownListUpdater, cancelling any unfinished
 * update when newer data arrives.
 */
package app.dispatch

import cn.taltenex.mercury.remember.CountdownActivity
import kotlinx.coroutines.flow.collectLatest

suspend fun CountdownActivity.observeCountdowns() {
    countdownManager.repository
        .collectLatest(CountdownListUpdater(this, null) as suspend (Any?) -> Unit)
}
