/*
 * Given a CoroutineScope, hands a new HolderEventCollector for the stored GuideFragment to A_2.w
 * together with that scope, two nulls and the trailing 3. The field named viewModel holds that
 * GuideFragment, not a view model.
 */
package app.guide;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.misc2.N2_2;
import ye.A_2;

// Launches the event collector in the scope it receives.
public final class GuideLaunchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object scope;
   public final GuideFragment viewModel;

   public GuideLaunchCoroutine(GuideFragment viewModel, Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      // create copies the fragment reference and stores the scope on a new instance. invoke then
      // runs that copy's body once, and because the body never returns COROUTINE_SUSPENDED, all
      // work is done when invoke returns Unit.
      GuideLaunchCoroutine coroutine = new GuideLaunchCoroutine(this.viewModel, continuation);
      coroutine.scope = value;
      return coroutine;
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      GuideLaunchCoroutine coroutine = (GuideLaunchCoroutine)this.create((CoroutineScope) value, (Continuation)continuation);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      N2_2.b(result);
	  A_2.w((CoroutineScope) this.scope, null, null, new HolderEventCollector(viewModel, null), 3);
      return Unit.INSTANCE;
   }
}
