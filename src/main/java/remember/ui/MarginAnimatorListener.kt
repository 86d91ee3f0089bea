/*
 * Applies each animated Int from a ValueAnimator to one field of an ImageView's margin params,
 * chosen by mode: 0 and 3 set height, 1 and any unlisted mode set topMargin, and 2 sets width.
 */
package remember.ui

import android.animation.ValueAnimator
import android.view.ViewGroup
import android.widget.ImageView

class MarginAnimatorListener(val mode: Int, val params: ViewGroup.MarginLayoutParams, val picture: ImageView) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (mode) {
            0 -> {
                params.height = animation.animatedValue as Int
                // Reassigning layoutParams makes the view request a new layout; changing the
                // fields alone would not.
                picture.layoutParams = params
            }
            1 -> {
                params.topMargin = animation.animatedValue as Int
                picture.layoutParams = params
            }
            2 -> {
                params.width = animation.animatedValue as Int
                picture.layoutParams = params
            }
            3 -> {
                params.height = animation.animatedValue as Int
                picture.layoutParams = params
            }
            else -> {
                params.topMargin = animation.animatedValue as Int
                picture.layoutParams = params
            }
        }
    }
}
