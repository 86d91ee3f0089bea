package fling

import app.camera.CompositeAdapter
import androidx.compose.foundation.gestures.a_2
import app.compose.Converters
import app.compose.DecayConfig
import app.compose.FloatVector
import app.compose.NotificationViewModel
import app.compose.TargetConfig
import app.compose.createAnimationState
import com.amap.api.col._3nl.p6_2
import kotlinx.coroutines.withContext
import app.media.MediaAdapter
import app.relay.RelayController
import scroll.FlingHandler
import scroll.MotionScale
import scroll.ScrollCallbacks
import scroll.ScrollTarget
import kotlin.math.abs

/**
 * Fling handler that approaches with a decay or a target animation and reports the remaining
 * distance through a callback.
 */
class DefaultFlingBehavior(
    val flingDecay: p6_2,
    val scrollConfig: DecayConfig,
    val positionState: TargetConfig,
) : FlingHandler {

    val coroutineScope: MotionScale = a_2.b

    override suspend fun performFling(
        source: ScrollTarget,
        initialVelocity: Float
    ): Float {
        // No callback here, so only the returned velocity reaches the caller.
        return computeFlingDistance(source, initialVelocity, ScrollCallbacks.noOp)
    }

    /**
     * Picks the decay animation when the decay would travel at least [velocity] far, the target
     * animation otherwise, and returns the state the animation ends in.
     */
    suspend fun animateFlingVelocity(
        source: ScrollTarget,
        velocity: Float,
        minPosition: Float,
        animateBlock: (Float) -> Unit
    ): NotificationViewModel {
        // Zero velocity or zero target means nothing to scroll, so a state is returned without
        // animating.
        if (abs(velocity) == 0f || abs(minPosition) == 0f) {
            // No need to animate as scrolling lead to no displacement
            return createAnimationState(velocity, minPosition)
        }
        val floatConverter = Converters.FLOAT
        // Decay is chosen when decay from 0 toward minPosition travels at least |velocity|.
        // Otherwise the target animation has to cover the distance.
        val animation =
            if (abs(
                    RelayController(scrollConfig.spec).computeTargetVector(
                        FloatVector(0f),
                        FloatVector(minPosition)
                    ).value
                ) >= abs(velocity)
            ) {
                MediaAdapter(scrollConfig, 21)
            } else {
                CompositeAdapter(positionState, 21)
            }
        return animation.animate(source, velocity, minPosition, animateBlock).velocityDelta

    }

    /**
     * Runs the fling in [coroutineScope] and reports a remaining distance of zero once it ends.
     */
    suspend fun animateSettle(
        source: ScrollTarget,
        velocity: Float,
        blockFunc: (Float) -> Unit
    ): FloatDevice {
        // Both phases run in coroutineScope, so the animation frames come from that context rather
        // than the caller's.
        val result = withContext(coroutineScope) {
            // Velocity doubles as the target distance here, and the settle phase continues from
            // the approach's end state.
            val approachState = animateFlingVelocity(source, velocity, velocity, blockFunc)
            FlingUtils.animateSpringDecay(source, velocity, velocity, approachState, positionState, blockFunc)
        }
        // Tells the callback the fling is over once both phases return.
        blockFunc(0.0f)
        return result
    }

    suspend fun computeFlingDistance(
        source: ScrollTarget,
        velocity: Float,
        blockFunc: (Float) -> Unit
    ): Float {
        val result = animateSettle(source, velocity, blockFunc)
        // Velocity is reported only while distance remains; a fling that reached its target
        // returns 0.
        return if (result.scrollProgress != 0.0f) result.velocityDelta.velocity else 0.0f
    }

    /**
     * coroutineScope is left out because every instance takes the same value.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is DefaultFlingBehavior) {
            return false
        }

        return (positionState == other.positionState &&
                scrollConfig == other.scrollConfig &&
                flingDecay == other.flingDecay)
    }

    /**
     * Uses the same three fields as equals, so equal instances hash alike.
     */
    override fun hashCode(): Int {
        var result = positionState.hashCode()
        result = 31 * result + scrollConfig.hashCode()
        result = 31 * result + flingDecay.hashCode()
        return result
    }
}
