/*
 * Data-store edit action that writes enabled under SettingsStore.showBottomNavAiKey. create makes
 * a fresh copy bound to the MutablePreferences it receives, and invoke runs that copy's body at
 * once. invokeSuspend sets the key without suspending and returns Unit.
 */
package app.connectivity3;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SetFlagAction extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object L$0;
   public final boolean enabled;

   public SetFlagAction(boolean enabled, Continuation completion) {
      // Arity 2: the mutable preferences and the continuation.
      super(2, completion);
      this.enabled = enabled;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // The enabled value carries over to each copy, so one action can be reused for many edits.
      SetFlagAction action = new SetFlagAction(this.enabled, completion);
      action.L$0 = value;
      return action;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      // The value must be MutablePreferences; anything else throws ClassCastException before the
      // write.
      SetFlagAction action = (SetFlagAction) this.create((androidx.datastore.preferences.core.MutablePreferences) value, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      action.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      ((androidx.datastore.preferences.core.MutablePreferences) this.L$0).set(SettingsStore.showBottomNavAiKey, this.enabled);
      return Unit.INSTANCE;
   }
}
