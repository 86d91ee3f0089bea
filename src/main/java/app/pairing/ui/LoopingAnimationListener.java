/*
 * Keeps a PAGView animation replaying after each end until a shared Boolean state turns true.
 * SuccessBackgroundFactory attaches it to the success background view.
 */
package app.pairing.ui;

import org.libpag.PAGView;

import androidx.compose.runtime.MutableState;

public final class LoopingAnimationListener implements PAGView.PAGViewListener {
   public final MutableState finished;

   public LoopingAnimationListener(MutableState finished) {
      this.finished = finished;
   }

   public final void onAnimationCancel(PAGView view) {
   }

   // Replays the animation until the state reports it is finished.
   public final void onAnimationEnd(PAGView view) {
      // The state is unboxed as a Boolean, so it must hold a non-null Boolean. A null view is left
      // alone and nothing replays.
      if (!(Boolean)this.finished.getValue() && view != null) {
         view.play();
      }

   }

   public final void onAnimationRepeat(PAGView view) {
   }

   public final void onAnimationStart(PAGView view) {
   }

   public final void onAnimationUpdate(PAGView view) {
   }
}
