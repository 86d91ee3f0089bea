/*
 * Reacts to each GuideViewModel.GuideActionResult it is invoked with. create stores the result in
 * a fresh handler bound to the same GuideStepFragment. invokeSuspend logs the result, then either
 * starts the fragment's check animation or puts the step's content text into its error display.
 * The body returns Unit without ever returning COROUTINE_SUSPENDED, so a single invoke runs it to
 * the end.
 */
package app.guide;

import cn.taltenex.mercury.main.mars.guide.GuideViewModel;

import app.glasses.layout.GuideStepBinding;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.misc2.N2_2;

// Handles the outcome of a guide action: success plays the check animation, failure is shown on the content text.
public final class GuideActionResultHandler extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object actionResult;
   public final GuideStepFragment controller;

   public GuideActionResultHandler(GuideStepFragment controller, Continuation continuation) {
      super(2, continuation);
      this.controller = controller;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      GuideActionResultHandler handler = new GuideActionResultHandler(this.controller, continuation);
      handler.actionResult = value;
      return handler;
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      // Each delivery gets its own handler copy, so the stored result is never shared between
      // calls, and invoke always reports Unit whatever the body returns.
      GuideActionResultHandler handler = (GuideActionResultHandler) this.create((GuideViewModel.GuideActionResult) value, (Continuation) continuation);
      Unit unit = Unit.INSTANCE;
      handler.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      N2_2.b(result);
      GuideViewModel.GuideActionResult actionResult = (GuideViewModel.GuideActionResult) this.actionResult;
      zf.d_2.a.f("actionResult: " + actionResult);
      if (actionResult.isSuccess()) {
         this.controller.showCheckAnimation();
      } else {
         // The binding is read only on failure. An unset binding raises Kotlin's
         // uninitialized-property exception, which always throws, so the throw null after it is
         // never reached.
         GuideStepBinding binding = this.controller.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         binding.contentText.showError();
      }

      return Unit.INSTANCE;
   }
}
