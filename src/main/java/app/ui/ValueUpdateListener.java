/*
 * An animator update listener that applies each frame's animated value to one of several target
 * types chosen by kind. Kinds 0 and 3 to 5 do nothing, and any other unlisted kind falls to the
 * default, which sets a RotateImageView's grid alpha. The animated value must match the cast for
 * the kind: a Float for kind 1, kind 7 and the default, and an Integer for kind 2.
 */
package app.ui;

import android.animation.ValueAnimator;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.ralsadex.photos.editor.view.ImageShowFilter;

import app.crop2.ResetAnimator;
import app.crop2.RotateImageView;
import app.math.MathHelper;

public final class ValueUpdateListener implements ValueAnimator.AnimatorUpdateListener {
   public final Object target;
   // selects which object is updated
   public final int kind;

   public ValueUpdateListener(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   public final void onAnimationUpdate(ValueAnimator animation) {
      switch(this.kind) {
      // Kinds 0, 3, 4 and 5 were Material's (bottom sheet shape, text field label) and Lottie's
      // own update listeners, merged into this class by R8. The real libraries run their own; no
      // app code makes this listener with those kinds.
      case 0:
         break;
      case 1:
         // One value scales both axes, so the text grows or shrinks uniformly.
         float scale = ((Float) animation.getAnimatedValue()).floatValue();
         TextView textView = (TextView) this.target;
         textView.setScaleX(scale);
         textView.setScaleY(scale);
         break;
      case 2:
         int x = ((Integer) animation.getAnimatedValue()).intValue();
         TabLayout tabLayout = (TabLayout) this.target;
         // Only the horizontal scroll follows the animation; the vertical scroll is held at 0.
         tabLayout.scrollTo(x, 0);
         break;
      case 3:
      case 4:
      case 5:
         break;
      case 6:
         // This case uses the animated fraction rather than the animated value, so the animator's
         // own value range does not matter; the angles come from the ResetAnimator.
         float animationProgress = animation.getAnimatedFraction();
         ResetAnimator animator = (ResetAnimator) this.target;
         RotateImageView view = animator.owner;
         view.rotateAngle = MathHelper.interpolate(animator.endAngle, animator.startAngle, animationProgress, animator.startAngle);
         view.invalidate();
         break;
      case 7:
         float transitionProgress = (Float) animation.getAnimatedValue();
         ImageShowFilter imageShowFilter = (ImageShowFilter) this.target;
         // The progress is stored before invalidate, so the next draw uses it.
         imageShowFilter.transitionProgress = transitionProgress;
         imageShowFilter.invalidate();
         break;
      default:
         float alpha = (Float) animation.getAnimatedValue();
         RotateImageView imageView = (RotateImageView) this.target;
         // The grid alpha is set from the Float value and the view is redrawn.
         imageView.gridAlpha = alpha;
         imageView.invalidate();
      }
   }
}
