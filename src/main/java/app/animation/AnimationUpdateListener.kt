/*
 * Applies each frame of a ValueAnimator to one of several widgets, with the integer type fixed at
 * construction choosing how target and animatedValue are cast and where the value is written. Most
 * branches store the value in a widget field and then request a redraw. Types 0 to 7 cover a fade,
 * a switch thumb, a media3 time bar scrubber, a marquee offset, a refresh layout spinner, an
 * editor alpha and two progress bars. Every other type treats the target as a CropImageView whose
 * view matrix is animated and then corrected. A target or value of the wrong class makes the casts
 * throw ClassCastException on the first frame.
 */
package app.animation

import android.animation.ValueAnimator
import android.graphics.Matrix
import androidx.media3.ui.DefaultTimeBar
import app.crop2.CropImageView
import app.floateditor.FloatEditorState
import cn.taltenex.mercury.main.mars.noviceguide.MarqueeTextView
import cn.taltenex.mercury.main.mars.view.CircleGlassesProgressBar
import cn.taltenex.mercury.main.mars.view.CircleProgressBar
import cn.taltenex.mercury.remember.widget.CustomSwitchView
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class AnimationUpdateListener(
    val target: Any,
    val type: Int
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (type) {
            0 -> {
                val fade = target as FadeEffect
                val value = animation.animatedValue as Float
                // The Float is used as a 0 to 1 fraction and scaled to an integer alpha, so 0.5
                // gives 127.5, truncated to 127; the raw fraction is also stored in x.
                fade.view.alpha = (value * 255f).toInt()
                fade.x = value
            }
            1 -> {
                val switchView = target as CustomSwitchView
                switchView.thumbX = animation.animatedValue as Float
                switchView.invalidate()
            }
            2 -> {
                val timeBar = target as DefaultTimeBar
                // The fields are private to media3, so they are reached by reflection.
                DefaultTimeBar::class.java.getDeclaredField("scrubberScale").apply { isAccessible = true }.setFloat(timeBar, animation.animatedValue as Float)
                timeBar.invalidate()
            }
            3 -> {
                val marquee = target as MarqueeTextView
                marquee.offset = animation.animatedValue as Float
                marquee.invalidate()
            }
            4 -> {
                val layout = target as SmartRefreshLayout
                (SmartRefreshLayout::class.java.getDeclaredField("mKernel").apply { isAccessible = true }.get(layout) as com.scwang.smart.refresh.layout.api.RefreshKernel).moveSpinner(animation.animatedValue as Int, false)
            }
            5 -> {
                val state = target as FloatEditorState
                state.view.alpha = animation.animatedValue as Float
            }
            6 -> {
                val bar = target as CircleGlassesProgressBar
                bar.progress = animation.animatedValue as Float
                bar.invalidate()
            }
            7 -> {
                val bar = target as CircleProgressBar
                bar.progress = animation.animatedValue as Float
                bar.invalidate()
            }
            else -> {
                val view = target as CropImageView
                // The animated Matrix replaces the view matrix outright; the steps below keep the
                // displayed image covering the crop bounds.
                val animatedMatrix = animation.animatedValue as Matrix
                val viewMatrix = view.viewMatrix
                viewMatrix.set(animatedMatrix)

                val displayMatrix = view.displayMatrix
                // Copied before displayRect is adjusted, so the correction can be built on top of
                // the unadjusted display transform.
                val baseMatrix = Matrix(displayMatrix)

                val displayRect = view.displayRect
                val imageRect = view.imageRect
                displayMatrix.mapRect(displayRect, imageRect)

                val cropBounds = view.cropRect
                val cropState = view.cropState
                viewMatrix.mapRect(cropBounds, cropState.cropRect)

                // Shift the displayed image so its edges do not fall inside the crop bounds
                val currentLeft = displayRect.left
                // A positive leftGap means the image's left edge lies inside the crop bounds, so
                // the rect is moved left by that gap and keeps its width. Example: display left 10
                // and crop left 0 give a gap of 10, so left becomes 0 and right drops by 10. The
                // right edge is checked only when the left edge fits.
                val leftGap = currentLeft - cropBounds.left
                var rightGap = 0f
                if (leftGap > 0f) {
                    displayRect.left = currentLeft - leftGap
                    displayRect.right -= leftGap
                } else {
                    val currentRight = displayRect.right
                    rightGap = cropBounds.right - currentRight
                    // Example: display right 90 and crop right 100 give a gap of 10, which moves
                    // both edges right by 10.
                    if (rightGap > 0f) {
                        displayRect.left = currentLeft + rightGap
                        displayRect.right = currentRight + rightGap
                    }
                }

                val currentTop = displayRect.top
                val topGap = currentTop - cropBounds.top
                var bottomGap = 0f
                if (topGap > 0f) {
                    displayRect.top = currentTop - topGap
                    displayRect.bottom -= topGap
                } else {
                    val currentBottom = displayRect.bottom
                    bottomGap = cropBounds.bottom - currentBottom
                    if (bottomGap > 0f) {
                        displayRect.top = currentTop + bottomGap
                        displayRect.bottom = currentBottom + bottomGap
                    }
                }

                // mappedRect is the unshifted image rect, and setRectToRect with CENTER onto the
                // same-size shifted rect amounts to a pure translation. That translation is
                // appended to the old display transform, and displayRect is then recomputed from
                // it.
                if (leftGap > 0f || rightGap > 0f || topGap > 0f || bottomGap > 0f) {
                    val mappedRect = view.mappedRect
                    baseMatrix.mapRect(mappedRect, imageRect)
                    val addMatrix = Matrix()
                    addMatrix.setRectToRect(mappedRect, displayRect, Matrix.ScaleToFit.CENTER)
                    baseMatrix.postConcat(addMatrix)
                    displayMatrix.set(baseMatrix)
                    displayMatrix.mapRect(displayRect, imageRect)
                }

                // The crop rect mapped through the view matrix is written into cropState.imageRect
                // before the redraw.
                viewMatrix.mapRect(cropState.imageRect, cropState.cropRect)
                view.invalidate()
            }
        }
    }
}
