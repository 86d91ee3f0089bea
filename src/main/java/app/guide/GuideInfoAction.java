/*
 * Applies one GuideInfo to a GuideStepFragment, keeping both from construction so the work can run
 * later as a Function0; it also implements me.a_2. Every binding read checks for an unset binding
 * and throws Kotlin's uninitialized-property exception rather than dereferencing null.
 */
package app.guide;

import cn.taltenex.mercury.main.mars.guide.fragments.GuideInfo;

import app.glasses.layout.GuideStepBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Mode 0 rebinds the guide info without playing it; any other mode fills title, icon and content text.
public final class GuideInfoAction extends Lambda implements Function0, me.a_2 {
   public final int mode;
   public final GuideStepFragment controller;

   public final GuideInfo info;

   public GuideInfoAction(GuideStepFragment controller, GuideInfo info, int mode) {
      super(0);

      this.mode = mode;
      this.controller = controller;
      this.info = info;
   }

   @Override
   public final Object invoke() {
      switch (this.mode) {
         case 0:
            // The second argument is false here, whereas GuideStepCoroutine passes true when it
            // shows a new step.
            this.controller.bindGuideInfo(this.info, false);
            return Unit.INSTANCE;
         default:
            // The binding is read again before each of the three writes. Title, icon resource and
            // content text are set in that order from getTitle, getTitleIcon and getContentText.
            GuideStepBinding binding = this.controller.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            } else {
               binding.titleText.setText(this.info.getTitle());
               binding = this.controller.binding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               } else {
                  binding.iconView.setImageResource(this.info.getTitleIcon());
                  binding = this.controller.binding;
                  if (binding == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  } else {
                     binding.contentText.setText(this.info.getContentText());
                     return Unit.INSTANCE;
                  }
               }
            }
      }
   }
}
