/*
 * invoke does one of six things chosen by mode: first and second are cast to whatever that mode
 * expects, and enabled switches the branch. Two constructors fix the mode at 0 (card hide on a
 * GuideStepFragment) or 4. The general constructor accepts any mode, and values past 4 reach
 * default. Every branch returns Unit except mode 4, which returns true.
 */
package app.guide;

import app.di.SplashNavigator;
import app.guide.collect.HideAnimationAction;
import m0.Y_2;
import O0.r_2;
import app.ui.compose.F0_2;
import app.ui.compose.i0_2;
import g4.e_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Deferred action whose behaviour is chosen by mode; first and second hold the mode's targets.
public final class GuideDeferredAction extends Lambda implements Function0 {
   public final int mode;
   public final boolean enabled;
   public final Object first;
   public final Object second;

   public GuideDeferredAction(GuideStepFragment controller, boolean enabled, final HideAnimationAction action) {
      super(0);

	  mode = 0;
      this.first = controller;
	  this.enabled = enabled;
      this.second = action;
   }

   public GuideDeferredAction(Y_2 channel, r_2 target, boolean enabled) {
      super(0);

	  mode = 4;
      this.first = channel;
      this.second = target;
	  this.enabled = enabled;
   }

   public GuideDeferredAction(final int mode, final Object first, final Object second, final boolean enabled) {
      super(0);

	  this.mode = mode;
      this.enabled = enabled;
	  this.first = first;
      this.second = second;
   }

   @Override
   public final Object invoke() {
      switch (mode) {
		 // The HideAnimationAction is wrapped in a GuideInvokeAction, whose invoke just runs it,
		 // and the fragment's animateHideCard gets that wrapper with enabled passed through.
		 case 0: {
		  		GuideInvokeAction hideAction = new GuideInvokeAction((HideAnimationAction) second, 0);
		  		((GuideStepFragment) first).animateHideCard(hideAction, enabled);
		  		return Unit.INSTANCE;
		 }
		 case 1: {
	            // Mode 1 sets the x0.W_2 state to true in every case and invokes the
	            // SplashNavigator only when enabled is false. It leaves through break to the
	            // trailing return of Unit.
	            Boolean value = true;
	            x0.W_2 state = (x0.W_2) second;
	            state.setValue(value);
	            if (!enabled) {
	            	((SplashNavigator)this.first).invoke();
	            }
	            break;
		 }
         case 2: {
	            // When disabled, nothing happens. When enabled, the state is set to an empty
	            // string and the state's value, read back after that set, is handed to the
	            // Function1.
	            if (enabled) {
	            	x0.W_2 state = (x0.W_2) second;
	                state.setValue("");
					String text = (String) state.getValue();
					((Function1) first).invoke(text);
	            }

	            return Unit.INSTANCE;
		 }
         case 3: {
	            if (enabled) {
	            	// holder.getClass() fails fast when first is null, and a null key fails the
	            	// parameter check before f is called on holder.a.
	            	e_2 holder = (e_2) this.first;
	            	holder.getClass();
	            	String key = (String) this.second;
	            	Intrinsics.checkNotNullParameter(key, "key");
					holder.a.f(key);
	            }

	                return Unit.INSTANCE;
		 }
		 case 4: {
	            Y_2 channel = (Y_2) first;
	            // When channel.b() is false, r_2.b() runs. When it is true and enabled is false,
	            // i0_2.b() runs on channel.c if c is set. True with enabled does nothing.
	            if (!channel.b()) {
	               ((r_2) second).b();
	            } else if (!enabled) {
	               F0_2 holder = channel.c;
	               if (holder != null) {
	                  ((i0_2) holder).b();
	               }
	            }

	            return true;
		 }
		 default:
			((Function0)(enabled ? this.first : this.second)).invoke();
        	return Unit.INSTANCE;
      }
      return Unit.INSTANCE;
   }
}
