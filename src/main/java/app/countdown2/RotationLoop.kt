package app.countdown2

import android.view.View
import android.view.animation.LinearInterpolator
import com.amap.api.col._3nl.q6_2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Turns the icon of a rotating-icon animator (q6_2: b is the icon) one full turn per period,
 * until the job stored in the animator is cancelled.
 */
class RotationLoop(private val animator: q6_2, private val periodMillis: Long, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val icon = animator.b as View
        while (scope.isActive) {
            icon.animate().rotationBy(360f).setDuration(periodMillis).setInterpolator(LinearInterpolator()).start()
            delay(periodMillis)
        }
    }
}
