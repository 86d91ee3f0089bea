/*
 * Plays target and decay animations and turns each animated value into scroll steps on a
 * ScrollTarget, capping the value at a given limit and reporting every step to a callback. Each
 * function returns a FloatDevice pairing the distance still left with the final animation state.
 * DefaultFlingBehavior.animateSettle calls animateSpringDecay with the fling velocity as both
 * target and cap.
 */
package fling

import app.compose.DecayConfig
import app.compose.NotificationViewModel
import app.compose.TargetConfig
import app.compose.copyState
import app.compose.runDecayAnimation
import app.compose.runTargetAnimation
import app.misc.FloatClamper
import scroll.ScrollTarget
import kotlin.math.abs

abstract class FlingUtils {
    companion object {
        const val MAX_DISTANCE = 400f

        /**
         * Animates [decay] toward [initValue] and returns the distance left together with the
         * final state, whose velocity is clamped against the starting one.
         */
        @JvmStatic
        suspend fun animateSpringDecay(
            source: ScrollTarget,
            initValue: Float,
            initVelocity: Float,
            decay: NotificationViewModel,
            scrollConfig: TargetConfig,
            velocity: (Float) -> Unit,
        ) : FloatDevice {
            // Tracks what the target actually consumed, so a partly consumed step is asked for
            // again on the next frame; e.g. with initValue 100, values 40 then 120 scroll by 40
            // and then 60, leaving 0.
            var state = 0f
            // Read before the animation so the clamp can compare it with decay.velocity as read
            // after the run.
            val startVelocity = decay.velocity
            val hasVelocity = decay.velocity != 0f
            runTargetAnimation(decay, initValue, scrollConfig, hasVelocity) { value ->
                val next = if (abs(value) >= abs(initVelocity)) initVelocity else value
                val consumed = source.scrollBy(next - state)
                velocity(consumed)
                state += consumed
            }
            val velocityDelta = clampToRange(
                maxBound = decay.velocity,
                minBound = startVelocity
            )
            val decayDelta = decay.copyState(velocity = velocityDelta)
            return FloatDevice(
                scrollProgress = initValue - state,
                velocityDelta = decayDelta
            )
        }

        /**
         * Runs a decay animation on [decay] and returns the distance left to [initialVelocity]
         * together with the state.
         */
        @JvmStatic
        suspend fun animateDecay(
            source: ScrollTarget,
            initialVelocity: Float,
            decay: NotificationViewModel,
            scrollConfig: DecayConfig,
            velocity: (Float) -> Unit
        ): FloatDevice {
            // Unlike animateSpringDecay, sc follows the requested position rather than the
            // consumed amount, so unconsumed scroll is not retried.
            var sc = 0f
            val hasVelocity = decay.velocity != 0f
            runDecayAnimation(decay, scrollConfig, hasVelocity) { value ->
                val next = if (abs(value) >= abs(initialVelocity)) initialVelocity else value
                velocity(source.scrollBy(next - sc))
                sc = next
            }
            // The state is returned as is, without the velocity clamp.
            return FloatDevice(
                scrollProgress = initialVelocity - sc,
                velocityDelta = decay,
            )
        }

        /**
         * Clamps [maxBound] by [minBound] on the side [minBound] points to; zero when [minBound]
         * is zero.
         */
        fun clampToRange(maxBound: Float, minBound: Float): Float {
            return when {
                // The sign of minBound picks the clamp: 5 takes the atMost branch, -5 the atLeast
                // one.
                minBound == 0f -> 0f
                minBound > 0 -> FloatClamper.atMost(maxBound, minBound)
                else -> FloatClamper.atLeast(maxBound, minBound)
            }
        }
    }
}
