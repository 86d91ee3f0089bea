/*
 * Receives an account id as a Long and publishes its text form as PairingManager's device name.
 * invoke builds a fresh copy holding the id and runs it at once. invokeSuspend converts the id to
 * text, then holds the PairingManager lock while it stores the text in deviceName, logs it and
 * pushes it to deviceNameFlow. These steps run only when the text differs from the current name.
 */
package app.di;

import app.camera.StringHelper;
import app.connectivity3.PairingManager;
import timber.log.Timber;
import java.util.Iterator;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class AccountIdUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object accountId;

   public AccountIdUpdater(int arity, Continuation completion) {
      super(arity, completion);
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      AccountIdUpdater updater = new AccountIdUpdater(2, completion);
      updater.accountId = value;
      return updater;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      // The Long cast fails at once with a ClassCastException if the argument has any other type,
      // before any state changes.
      AccountIdUpdater updater = (AccountIdUpdater)this.create((Long)value, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      updater.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      Long id = (Long)this.accountId;
      PairingManager manager = PairingManager.INSTANCE;
      String idText;
      // A null id maps to the empty string. For example, 42L gives "42" and null gives "".
      if (id == null || (idText = id.toString()) == null) {
         idText = "";
      }

      // Holding the lock keeps the comparison, the assignment and the flow push together, so two
      // updates cannot interleave.
      synchronized(manager) {
         // If the same id arrives again, nothing is logged or pushed, so deviceNameFlow only sees
         // changes.
         if (!idText.equals(PairingManager.deviceName)) {
            PairingManager.deviceName = idText;
            String current = PairingManager.deviceName;
            Timber.d(StringHelper.concatTwo("onAccountIdChange() --> ", current));
            PairingManager.deviceNameFlow.i(current);
            Iterator iterator = PairingManager.deviceNameListeners.iterator();
            // any registered listener here is rejected
            if (iterator.hasNext()) {
               throw StringHelper.castFailureFromIterator(iterator);
            }
         }
      }

      return Unit.INSTANCE;
   }
}
