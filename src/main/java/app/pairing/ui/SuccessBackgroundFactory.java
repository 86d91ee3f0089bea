/*
 * Creates the success background PAGView from a Context. It attaches a LoopingAnimationListener on
 * the shared finished state and starts playback, so the background replays after each end until
 * that state becomes true.
 */
package app.pairing.ui;

import android.content.Context;

import org.libpag.PAGView;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SuccessBackgroundFactory extends Lambda implements Function1 {
   public final MutableState finished;

   public SuccessBackgroundFactory(MutableState finished) {
      super(1);
      this.finished = finished;
   }

   public final Object invoke(Object arg) {
      Context context = (Context)arg;
      Intrinsics.checkNotNullParameter(context, "it");
      PAGView view = new PAGView(context);
      view.setPath("assets://pag/setup_matching_success_background_bmp.pag");
      // The state must hold a Boolean, because the listener unboxes it on every animation end.
      view.addListener(new LoopingAnimationListener(this.finished));
      view.play();
      return view;
   }
}
