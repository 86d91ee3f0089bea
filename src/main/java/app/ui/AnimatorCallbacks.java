/*
 * One listener class is adapted to many unrelated targets. kind decides which class the untyped
 * target is cast to and what work each callback does, so a kind must be paired with a target of
 * the matching class or the cast throws ClassCastException. For a kind with no case in a callback,
 * the empty adapter method runs. The cases typically clear a stored animator reference, snap the
 * target to its final state, toggle a flag between start and end, or forward the event to
 * registered callbacks.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;

import androidx.appcompat.widget.ActionBarOverlayAccessors;
import androidx.appcompat.widget.ActionBarOverlayLayout;

import cn.taltenex.mercury.main.mars.noviceguide.MarqueeTextView;

import com.amap.api.col._3nl.q6_2;
import com.google.android.material.behavior.HideBottomAccessors;
import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.bottomsheet.BottomSheetAccessors;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetAccessors;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.transformation.ExpandableTransformationBehavior;
import com.google.android.material.transformation.TransformationAccessors;
import com.scwang.smart.refresh.layout.SmartRefreshAccessors;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralsadex.photos.editor.text.TextDelegate;
import com.ralsadex.photos.editor.view.ImageShowFilter;

import java.lang.ref.Reference;
import java.util.ArrayList;

import app.core.CompositionView;
import app.crop.RotateRepresentation;
import app.crop2.CropImageView;
import app.crop2.MatrixAnimator;
import app.crop2.ResetAnimator;
import app.crop2.RotateImageView;
import app.drawable.AnimatedDrawable;
import app.effects.AnimatedEffect;
import app.motion.SlideController;
import app.progress.AnimationCallback;
import app.progress.IndicatorAnimator;
import app.refresh.PullState;
import kotlin.jvm.internal.Intrinsics;
import app.transition.TransitionRunner;
import fab.FlowCollector;

public final class AnimatorCallbacks extends AnimatorListenerAdapter {
   public final Object target;
   // selects which object and callbacks are used
   public final int kind;

   /**
    * The parameter named layout is the kind selector.
    */
   public AnimatorCallbacks(Object target, int layout) {
      super();
      kind = layout;
      this.target = target;
   }

   public void onAnimationCancel(Animator animation) {
      // Android calls onAnimationEnd after onAnimationCancel, so for kinds 17 and 18 the cancel
      // work repeats on end. Removing an animator that is already gone, or clearing a flag that is
      // already cleared, changes nothing.
      switch (kind) {
      case 13:
         super.onAnimationCancel(animation);
         ((CompositionView) this.target).dispatchEvent("onAnimationCancel");
         break;
      case 18:
         ImageShowFilter transitionView1 = (ImageShowFilter) this.target;
         transitionView1.transitioning = false;
         transitionView1.invalidate();
         break;
      case 19:
         ActionBarOverlayLayout view = (ActionBarOverlayLayout) this.target;
         ActionBarOverlayAccessors.w(view, null);
         ActionBarOverlayAccessors.j(view, false);
         break;
      case 17: ((CropImageView) this.target).pendingAnimators.remove(animation); break;
      default:
         super.onAnimationCancel(animation);
      }

   }

   public void onAnimationEnd(Animator animation) {
      switch (kind) {
      case 0:
         BottomSheetBehavior bottomSheetView = (BottomSheetBehavior) this.target;
         // The layout request runs only when the Reference from U and its referent are both
         // non-null. U is called a second time to reach the view.
         BottomSheetAccessors.K(bottomSheetView, 5);
         Reference bottomSheetLayout = BottomSheetAccessors.U(bottomSheetView);
         if(bottomSheetLayout != null && bottomSheetLayout.get() != null) {
            ((View) BottomSheetAccessors.U(bottomSheetView).get()).requestLayout();
         }
         break;
      case 1:
         TextDelegate textView = (TextDelegate) this.target;
         // imageRect is rebuilt by mapping the view's initial bitmap bounds through its current
         // image matrix, and then copied into canvasRect, so both rectangles match the final
         // on-screen image.
         Matrix initalBitmapBounds = textView.imageView.getImageMatrix();
         RectF textFrame = textView.imageView.getInitialBitmapBounds();
         initalBitmapBounds.mapRect(textView.imageRect, textFrame);
         textView.canvasRect.set(textView.imageRect);
         break;
      case 2:
         FlowCollector collector = (FlowCollector) this.target;
         // These undo what onAnimationStart does for kind 2, which sets animState to 2 and stores
         // the animator. Together they show whether an animation is running.
         collector.animState = 0;
         collector.currentAnimator = null;
         break;
      case 3:
         q6_2 holder = (q6_2) this.target;
         // The field is cleared only if it still holds this same animator object, so a newer
         // animator stored there is left alone.
         if(holder.b == animation) holder.b = null;
         break;
      case 4:
         SlideController slideController = (SlideController) this.target;
         // The view's translation and the controller's offset are both reset to zero when the
         // slide finishes.
         slideController.view.setTranslationY(0.0F);
         slideController.applyOffset(0.0F);
         break;
      case 6:
         // The Kotlin non-null check on the animation comes before the marquee is stopped.
         Intrinsics.checkNotNullParameter(animation, "animation");
         MarqueeTextView marqueeTextView = (MarqueeTextView) this.target;
         marqueeTextView.stopMarquee();
         break;
      case 7:
         SideSheetBehavior sideSheet = (SideSheetBehavior) this.target;
         SideSheetAccessors.x(sideSheet, 5);
         Reference sideSheetLayout = SideSheetAccessors.p(sideSheet);
         if (sideSheetLayout != null && sideSheetLayout.get() != null) {
            ((View) SideSheetAccessors.p(sideSheet).get()).requestLayout();
         }
         break;
      case 8:
         // The end of a zero-length animation returns early and leaves the layout's states
         // untouched.
         if(animation != null && animation.getDuration() == 0L) return;

         SmartRefreshAccessors.b2((SmartRefreshLayout) this.target, null);
         // A settled state (neither opening nor dragging) with b at 0 is reset to None through v.
         // Otherwise P1's state is copied through setViceState only when it differs from Q1.
         if(SmartRefreshAccessors.b((SmartRefreshLayout) this.target) == 0 && SmartRefreshAccessors.P1((SmartRefreshLayout) this.target) != PullState.None && !SmartRefreshAccessors.P1((SmartRefreshLayout) this.target).isOpening && !SmartRefreshAccessors.P1((SmartRefreshLayout) this.target).isDragging) {
            SmartRefreshAccessors.v((SmartRefreshLayout) this.target, PullState.None);
         } else if(SmartRefreshAccessors.P1((SmartRefreshLayout) this.target) != SmartRefreshAccessors.Q1((SmartRefreshLayout) this.target)) {
            SmartRefreshAccessors.setViceState((SmartRefreshLayout) this.target, SmartRefreshAccessors.P1((SmartRefreshLayout) this.target));
         }
         break;
      case 9:
         AnimatedEffect effect = (AnimatedEffect) this.target;
         // Resetting and then restarting from the end callback makes the effect loop for as long
         // as this listener stays attached.
         effect.reset();
         effect.animator.start();
         break;
      case 10:
         ExpandableTransformationBehavior transformationBehavior = (ExpandableTransformationBehavior) this.target;
         TransformationAccessors.b(transformationBehavior, null);
         break;
      case 11:
         TransitionRunner transitionRunner = (TransitionRunner) this.target;
         transitionRunner.finish();
         // The listener removes itself after finish, so later runs of the same animator do not
         // call finish again.
         animation.removeListener(this);
         break;
      case 12:
         AnimatedDrawable drawable = (AnimatedDrawable) this.target;
         // The callbacks are iterated over a copy, so a callback that registers or unregisters
         // during onAnimationEnd cannot disturb the loop.
         ArrayList callbacks = new ArrayList(drawable.callbacks);

         for(int i = 0; i < callbacks.size(); ++i) {
            AnimationCallback callback = (AnimationCallback) callbacks.get(i);
            callback.onAnimationEnd(drawable);
         }
         break;
      case 13:
         super.onAnimationEnd(animation);
         // Kind 13 needs a ValueAnimator. An infinite repeat (a negative count) returns without an
         // event, and so does a zero duration, because the division below needs a nonzero divisor.
         int repeatCount = ((ValueAnimator) animation).getRepeatCount();
         if(repeatCount < 0) return;

         if(animation.getDuration() <= 0L) return;

         CompositionView compositionView = (CompositionView) this.target;
         // The end event fires only when the recorded playTime covers more than repeatCount full
         // cycles. With duration 1000 and repeatCount 2, a playTime of 3000 gives 3 > 2 and fires,
         // while 2500 gives 2 and does not, so an early cancel sends no end event.
         if(compositionView.playTime / animation.getDuration() > repeatCount) {
            compositionView.dispatchEvent("onAnimationEnd");
         }
         break;
      case 14:
         RotateImageView rotateView = (RotateImageView) this.target;
         RotateRepresentation representation = rotateView.rotateRepresentation;
         // The final angle and integer rotation are committed to the representation that other
         // code reads.
         representation.degree = rotateView.rotateAngle;
         representation.orientation = rotateView.intRotation;
         break;
      case 15:
         ResetAnimator resetAnimator = (ResetAnimator) this.target;
         RotateImageView resetOwner = resetAnimator.owner;
         // The owner's angle is set to exactly endAngle, which replaces the last interpolated
         // frame. The representation stores the angle truncated toward zero: 89.6 becomes 89.0,
         // and -89.6 becomes -89.0.
         float roundedAngle = (float)(int)(resetOwner.rotateAngle = resetAnimator.endAngle);
         resetOwner.rotateRepresentation.degree = roundedAngle;
         resetOwner = resetAnimator.owner;
         resetOwner.invalidate();
         break;
      case 16:
         MatrixAnimator matrixAnimator = (MatrixAnimator) this.target;
         // The display matrix is snapped to the end values, then redrawn and reported through
         // onMatrixChanged.
         matrixAnimator.owner.displayMatrix.setValues(matrixAnimator.endValues);
         matrixAnimator.owner.invalidate();
         matrixAnimator.owner.onMatrixChanged();
         break;
      case 17:
         ((CropImageView) this.target).pendingAnimators.remove(animation);
         break;
      case 18:
         ImageShowFilter transitionView = (ImageShowFilter) this.target;
         // This matches onAnimationStart, which sets transitioning to true for kind 18.
         transitionView.transitioning = false;
         transitionView.invalidate();
         break;
      case 19:
         ActionBarOverlayLayout viewGroup = (ActionBarOverlayLayout) this.target;
         ActionBarOverlayAccessors.w(viewGroup, null);
         ActionBarOverlayAccessors.j(viewGroup, false);
         break;
      case 20:
         HideBottomViewOnScrollBehavior hideBehavior = (HideBottomViewOnScrollBehavior) this.target;
         HideBottomAccessors.h(hideBehavior, null);
         break;
      default:
         super.onAnimationEnd(animation);
      }

   }

   public void onAnimationRepeat(Animator animation) {
      switch (kind) {
         case 5:
            super.onAnimationRepeat(animation);
            IndicatorAnimator indicatorAnimator = (IndicatorAnimator) this.target;
            // The colour index advances cyclically: with 3 indicator colours, index 2 becomes 3 %
            // 3 = 0. The colour array must be non-empty for the modulo. colorsDirty is set after
            // the index changes.
            indicatorAnimator.colorIndex = indicatorAnimator.colorIndex + 1;
            indicatorAnimator.colorIndex %= indicatorAnimator.spec.indicatorColors.length;
            indicatorAnimator.colorsDirty = true;
            break;
         case 13:
            super.onAnimationRepeat(animation);
            ((CompositionView) this.target).dispatchEvent("onAnimationRepeat");
            break;
         default:
            super.onAnimationRepeat(animation);
      }

   }

   public void onAnimationStart(Animator animation) {
      switch (kind) {
         case 2:
            FlowCollector collector = (FlowCollector) this.target;
            // The listener is given 0 and false before the state is marked as 2 and the animator
            // is stored.
            collector.listener.onChanged(0, false);
            collector.animState = 2;
            collector.currentAnimator = animation;
            break;
         case 12:
            AnimatedDrawable drawable = (AnimatedDrawable) this.target;
            // The callbacks are notified from a snapshot, for the same reason as in
            // onAnimationEnd.
            ArrayList callbacks = new ArrayList(drawable.callbacks);

            for(int i = 0; i < callbacks.size(); ++i) {
               AnimationCallback callback = (AnimationCallback) callbacks.get(i);
               callback.onAnimationStart(drawable);
            }
            break;
         case 13:
            super.onAnimationStart(animation);
            ((CompositionView) this.target).dispatchEvent("onAnimationStart");
            break;
         case 17:
            ((CropImageView) this.target).pendingAnimators.add(animation);
            break;
         case 18:
            ImageShowFilter transitionView = (ImageShowFilter) this.target;
            transitionView.transitioning = true;
            transitionView.invalidate();
            break;
         default:
            super.onAnimationStart(animation);
      }

   }
}
