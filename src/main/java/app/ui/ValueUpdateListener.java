package app.ui;

import android.animation.ValueAnimator;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.ralsadex.photos.editor.view.ImageShowFilter;

import app.core.CompositionView;
import app.crop2.ResetAnimator;
import app.crop2.RotateImageView;
import app.math.MathHelper;
import app.render.SceneDrawable;
import app.shape.ShapeBackground;

/**
 * kind fixes the target's type and the animated value's type, either Float or Integer.
 */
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
      // No interpolation happens while the sheet has no shape background.
      case 0:
         float progress = ((Float) animation.getAnimatedValue()).floatValue();
         BottomSheetBehavior target = (BottomSheetBehavior) this.target;
         ShapeBackground shapeBackground = target.i;
         if(shapeBackground != null) shapeBackground.setInterpolation(progress);
         break;
      case 1:
         // Scales both axes by the same value, keeping the aspect ratio.
         float scale = ((Float) animation.getAnimatedValue()).floatValue();
         TextView textView = (TextView) this.target;
         textView.setScaleX(scale);
         textView.setScaleY(scale);
         break;
      case 2:
         int x = ((Integer) animation.getAnimatedValue()).intValue();
         TabLayout tabLayout = (TabLayout) this.target;
         tabLayout.scrollTo(x, 0);
         break;
      case 3:
         TextInputLayout inputLayout = (TextInputLayout) this.target;
         inputLayout.N1.k((Float) animation.getAnimatedValue());
         break;
      case 4:
         // Reads progress from the drawable's own animator rather than from this update.
         SceneDrawable sceneDrawable = (SceneDrawable) this.target;
         if(sceneDrawable.rootLayer != null) {
            sceneDrawable.rootLayer.setProgress(sceneDrawable.animator.currentValue());
         }
         break;
      case 5:
         // playTime is derived from progress. For example, 0.25 of a 2000 duration gives 500;
         // onAnimationEnd compares this value with repeats.
         float procent = ((Float) animation.getAnimatedValue()).floatValue();
         CompositionView compositionView = (CompositionView) this.target;
         compositionView.progress = (double)procent;
         compositionView.playTime = (long)(compositionView.progress * (double)compositionView.animator.getDuration());
         compositionView.setProgress(compositionView.progress);
         compositionView.flush();
         break;
      case 6:
         // Uses the animated fraction, not the animated value, to interpolate between the start
         // and end angles.
         float animationProgress = animation.getAnimatedFraction();
         ResetAnimator animator = (ResetAnimator) this.target;
         RotateImageView view = animator.owner;
         view.rotatePointInt = MathHelper.interpolate(animator.endAngle, animator.startAngle, animationProgress, animator.startAngle);
         view.invalidate();
         break;
      case 7:
         float transitionProgress = (Float) animation.getAnimatedValue();
         ImageShowFilter imageShowFilter = (ImageShowFilter) this.target;
         imageShowFilter.transitionProgress = transitionProgress;
         imageShowFilter.invalidate();
         break;
      // Any kind outside 0..7 treats the target as a RotateImageView and the value as grid alpha.
      default:
         float alpha = (Float) animation.getAnimatedValue();
         RotateImageView imageView = (RotateImageView) this.target;
         imageView.gridAlpha = alpha;
         imageView.invalidate();
      }
   }
}
