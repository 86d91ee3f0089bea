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
