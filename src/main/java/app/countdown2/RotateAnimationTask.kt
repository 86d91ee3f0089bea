/*
 * Keeps the ImageView held in imageHolder.b spinning one full turn per duration milliseconds until
 * the given scope is cancelled.
 */
package app.countdown2

import android.widget.ImageView
import com.amap.api.col._3nl.q6_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

// 动画任务
suspend fun rotateImage(
    scope: CoroutineScope,
    imageHolder: q6_2,
    duration: Long,
) {
    // The loop tests the passed scope. Cancelling the calling coroutine also ends it, because
    // delay throws on cancellation.
    while (scope.isActive) {
        // 使用ViewPropertyAnimator进行动画
        (imageHolder.b as ImageView).animate().rotationBy(
            360f
        ).setDuration(duration).withEndAction {
            (imageHolder.b as ImageView).apply { pivotY = height / 2f }
        }.start()
        
        // Waiting the animation's length starts each turn as the last ends; with 1000 ms that is
        // one turn per second, and rotationBy adds to the current angle.
        delay(duration)
    }
}
