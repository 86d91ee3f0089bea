/*
 * Animates a card's height, width and bottom margin together on each animator frame.
 */
package app.animation2

import android.animation.ValueAnimator
import android.view.ViewGroup
import cn.taltenex.mercury.main.mars.guide.widget.DynamicRadiusCardView

class CardHeightAnimationListener(
    private val cardView: DynamicRadiusCardView,
    private val startWidth: Int,
    private val endWidth: Int,
    private val animator: ValueAnimator,
    private val startMargin: Int,
    private val endMargin: Int
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Height comes directly from the animated value, so the animator must produce Int values.
        // Width and margin are interpolated linearly from the stored animator's fraction.
        val animatedValue = animation.animatedValue as Int
        cardView.layoutParams = (cardView.layoutParams as ViewGroup.MarginLayoutParams).apply {
            height = animatedValue
            // Example: startWidth 100, endWidth 300 and fraction 0.25 give 100 + 200 × 0.25 = 150;
            // toInt truncates toward zero.
            width = (startWidth + (endWidth - startWidth) * animator.animatedFraction).toInt()
            val animatedFraction = animator.animatedFraction
            bottomMargin = (startMargin + (endMargin - startMargin) * animatedFraction).toInt()
        }
        cardView.requestLayout()
    }
}
