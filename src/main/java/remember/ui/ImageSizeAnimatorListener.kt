/*
 * Animates an ImageView's width: each Int from a ValueAnimator is written into the shared layout
 * params, which are then reassigned so the view lays out again.
 */
package remember.ui

import android.animation.ValueAnimator
import android.view.ViewGroup
import android.widget.ImageView

class ImageSizeAnimatorListener(val unsetValue: Int, val layoutParams: ViewGroup.MarginLayoutParams, val picture: ImageView) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue
        layoutParams.width = if (value is Int) {
            // 目标值为 -1 时写入 MATCH_PARENT
            if (value == unsetValue) {
                // When the value reaches unsetValue and that is -1, MATCH_PARENT is written.
                if (unsetValue != -1) value else ViewGroup.LayoutParams.MATCH_PARENT
            } else value
        } else value as Int
        picture.layoutParams = layoutParams
    }
}
