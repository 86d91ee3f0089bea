/*
 * Consumes (Boolean, AppState) pairs from the session pipeline. When the Boolean is true, it logs
 * the target and runs that target's callback; when it is false, it does nothing.
 */
package app.di;

import timber.log.Timber;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object state;

   public ActionLauncher(int arity, Continuation completion) {
      super(arity, completion);
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      ActionLauncher launcher = new ActionLauncher(2, completion);
      launcher.state = value;
      return launcher;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      // Runs a fresh copy synchronously. invokeSuspend never returns the suspended marker, so
      // invoke always completes with Unit.
      ActionLauncher launcher = (ActionLauncher)this.create((Pair)value, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      launcher.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      Pair pair = (Pair)this.state;
      // The first value gates the launch. For example, (false, MainState) is ignored, while (true,
      // MainState) logs "Launch Main.." and then runs MainState's callback.
      if ((Boolean)pair.getFirst()) {
         StringBuilder message = new StringBuilder("Launch ");
         Object target = pair.getSecond();
         message.append(target);
         message.append("..");
         Timber.i(message.toString());
         ((Function0)((AppState)target).callback).invoke();
      }

      return Unit.INSTANCE;
   }
}
