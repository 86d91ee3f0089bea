package app.countdown2;

import app.misc2.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

/**
 * Coroutine body run through withContext by the memo list's pairing-tip check: suspends on
 * retryPairedAddress() and hands back the address the glasses were last paired under (a String, or
 * null while none is known).
 */
public final class PairedAddressRetryTask extends SuspendLambda implements Function2<Object, Object, Object> {
   public int label;

   public PairedAddressRetryTask(int arity, Continuation completion) {
      super(arity, completion);
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new PairedAddressRetryTask(2, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((PairedAddressRetryTask) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int i = this.label;
      if (i == 0) {
         ResultKt.throwOnFailure(result);
         this.label = 1;
         Object address = PairedAddressRetryTaskKt.retryPairedAddress(this);
         // Suspended: resumed later with the address as result.
         return address == suspended ? suspended : address;
      }
      if (i == 1) {
         ResultKt.throwOnFailure(result);
         return result;
      }
      throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
   }
}
