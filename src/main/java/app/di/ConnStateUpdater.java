/*
 * Receives a ConnState and makes it PairingManager's current connection state. invoke builds a
 * copy holding the state and runs it at once. Under the PairingManager lock, invokeSuspend stores
 * a changed state, publishes it to connStateFlow, and then notifies each registered
 * ConnStateListener.
 */
package app.di;

import app.connectivity3.ConnState;
import app.connectivity3.ConnStateListener;
import app.connectivity3.PairingManager;
import java.util.concurrent.CopyOnWriteArraySet;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ConnStateUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object connState;

   public ConnStateUpdater(int arity, Continuation completion) {
      super(arity, completion);
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      ConnStateUpdater updater = new ConnStateUpdater(2, completion);
      updater.connState = value;
      return updater;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      ConnStateUpdater updater = (ConnStateUpdater)this.create((ConnState)value, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      updater.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      ConnState state = (ConnState)this.connState;
      // Because the lock spans the comparison, the flow push and the listener calls, concurrent
      // updates cannot publish or notify out of order.
      synchronized(PairingManager.INSTANCE) {
         // A null state throws here, inside the lock, before any field changes.
         Intrinsics.checkNotNullParameter(state, "value");
         // If a state equal to the current one arrives, nothing is published and no listener is
         // called.
         if (!state.equals(PairingManager.connState)) {
            PairingManager.connState = state;
            PairingManager.connStateFlow.i(PairingManager.connState);
            // A CopyOnWriteArraySet iterator works on a snapshot, so a listener that adds or
            // removes listeners during the loop does not break it.
            for (ConnStateListener listener : (CopyOnWriteArraySet<ConnStateListener>)PairingManager.connStateListeners) {
               listener.onConnStateChange(PairingManager.connState);
            }
         }
      }

      return Unit.INSTANCE;
   }
}
