/*
 * Suspend lambda that passes the boolean fixed at construction to its captured LambdaDispatcher.
 * invoke creates a copy through create and runs the body straight away, always returning Unit.
 */
package app.countdown2;

import app.dispatch.LambdaDispatcher;
import app.misc2.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

public final class UpdateForegroundFlagCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final LambdaDispatcher cache;
   public final boolean flag;

   public UpdateForegroundFlagCoroutine(LambdaDispatcher cache, boolean flag, Continuation completion) {
      super(2, completion);
      this.cache = cache;
      this.flag = flag;
   }

   /**
    * create copies flag into each new instance, so every run of one lambda passes the same value.
    */
   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new UpdateForegroundFlagCoroutine(this.cache, this.flag, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      UpdateForegroundFlagCoroutine coroutine = (UpdateForegroundFlagCoroutine)this.create((CoroutineScope)scope, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failure carried by the incoming result is rethrown before the dispatcher sees the flag.
      ResultKt.throwOnFailure(result);
      // Boxed to Boolean before being handed over.
      Boolean flagValue = this.flag;
      this.cache.invoke(flagValue);
      return Unit.INSTANCE;
   }
}
