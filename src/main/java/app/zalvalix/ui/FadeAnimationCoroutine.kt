package app.zalvalix.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

/** 在 200ms 内根据 [isEditMode] 将动画值变为 1 或 0。 */
internal suspend fun Animatable<Float, AnimationVector1D>.fadeAnimation(isEditMode: Boolean): Unit {
      // Calling this again mid-fade cancels the running animation and continues from the current
      // value.
      this.animateTo(
        targetValue = if (isEditMode) 1.0f else 0.0f,
        animationSpec = tween(
          durationMillis = 200,
        ),
      )
    }

/**
 * The launchable form its Java callers construct: fades [animatable] to 1 or 0 by [isEditMode]
 * through the stand-in Animatable's animateTo (the last argument is their unused continuation).
 */
class FadeAnimationCoroutine(
    private val animatable: Z.d_2,
    private val isEditMode: Boolean,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        val targetValue = if (isEditMode) 1.0f else 0.0f
        kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { cont -> animatable.e(cont, targetValue) }
    }
}
