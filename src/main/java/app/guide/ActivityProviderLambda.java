/*
 * Returns one view model dependency from the activity hosting a GuideFragment each time it is
 * invoked, looked up through requireActivity when invoke runs.
 */
package app.guide;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Supplies the hosting activity's view model store (0), creation extras (1) or factory (other).
public final class ActivityProviderLambda extends Lambda implements Function0 {
   public final int mode;
   public final GuideFragment fragment;

   public ActivityProviderLambda(GuideFragment fragment, int mode) {
      super(0);

	  this.mode = mode;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
	   // GuideFragment passes 2 for its factory producer, which lands in default, so any mode
	   // other than 0 or 1 yields the factory.
	   switch (mode) {
		   case 0:
	           return this.fragment.requireActivity().getViewModelStore();
		   case 1:
	           return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
		   default:
	           return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
	   }
   }
}
