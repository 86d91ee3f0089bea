/*
 * Suspend lambda whose body passes Boolean.FALSE to the LambdaDispatcher it captured. invoke
 * builds a fresh copy through create, runs its body at once and returns Unit.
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

public final class ClearForegroundFlagCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final LambdaDispatcher cache;

   public ClearForegroundFlagCoroutine(LambdaDispatcher cache, Continuation completion) {
      super(2, completion);
      this.cache = cache;
   }

   /**
    * Each run gets a new instance bound to the given completion; the value argument is ignored.
    */
   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new ClearForegroundFlagCoroutine(this.cache, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      ClearForegroundFlagCoroutine coroutine = (ClearForegroundFlagCoroutine)this.create((CoroutineScope)scope, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      // invokeSuspend always returns Unit, so its result is dropped and Unit is returned directly.
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failure carried by the incoming result is rethrown here, before the dispatcher is
      // called.
      ResultKt.throwOnFailure(result);
      Boolean flagValue = Boolean.FALSE;
      this.cache.invoke(flagValue);
      return Unit.INSTANCE;
   }
}
