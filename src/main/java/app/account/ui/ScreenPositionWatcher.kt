/*
 * Checks the owner's anchor view once per frame and calls notifyPositionChanged only when its
 * on-screen location differs from the one last stored in owner.location.
 */
package app.account.ui

import androidx.compose.runtime.ExperimentalComposeApi
import androidx.compose.runtime.monotonicFrameClock
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlin.coroutines.coroutineContext

class ScreenPositionWatcher(val owner : PositionedLayout) {

    @OptIn(ExperimentalComposeApi::class)
    suspend fun watch(scope : CoroutineScope) {

        // Cancelling the scope ends the loop, either at this check or inside the suspending
        // withFrameNanos.
        while(scope.isActive) {

            // A context carrying an InfiniteAnimationPolicy is rejected
            if(coroutineContext[InfiniteAnimationPolicy.Key] != null) {

                throw ClassCastException()
            }

            // Wait for the next frame before checking the position again
            coroutineContext.monotonicFrameClock.withFrameNanos(SharedLambdas.frameCallback)

            // The old coordinates are copied out first because getLocationOnScreen overwrites the
            // same array. For example, (10, 20) followed by (10, 24) triggers a notification.
            val (x,y) = owner.location

            owner.anchorView.getLocationOnScreen(owner.location)

            if(x == owner.location[0] && y == owner.location[1]) {

                continue
            }

            owner.notifyPositionChanged()
        }
    }

}
