/*
 * Sets a shared MutableState to true when a PAGView animation ends and ignores every other
 * callback. SeriesSuccessViewFactory attaches it.
 */
package app.pairing.ui;

import org.libpag.PAGView;

import androidx.compose.runtime.MutableState;

public final class SetTrueOnEndListener implements PAGView.PAGViewListener {
   public final MutableState finished;

   public SetTrueOnEndListener(MutableState finished) {
      this.finished = finished;
   }

   public final void onAnimationCancel(PAGView view) {
   }

   public final void onAnimationEnd(PAGView view) {
      // Only ever writes true. Nothing here clears the flag again.
      this.finished.setValue(true);
   }

   public final void onAnimationRepeat(PAGView view) {
   }

   public final void onAnimationStart(PAGView view) {
   }

   public final void onAnimationUpdate(PAGView view) {
   }
}
