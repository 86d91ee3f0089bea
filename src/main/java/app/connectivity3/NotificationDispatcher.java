/*
 * Coroutine body built in PairingManager's static block and passed to H_2.y together with the
 * transformed module flow. create makes a copy that holds the received item in L$0, and invoke
 * runs that copy's body directly. invokeSuspend keeps the subscriber pairs whose first element
 * equals the item's target and hands the item's payload to each one's delegate.
 */
package app.connectivity3;

import cn.taltenex.mercury.common.pipeline.ModuleData;
import cn.taltenex.mercury.common.pipeline.Payload;
import cn.taltenex.mercury.gallery.AppDelegate;
import cn.taltenex.mercury.gallery.DelegateHolder;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards module pipeline notifications to the subscribers registered for their target.
 */
public final class NotificationDispatcher extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object L$0;

   @Override
   public final Continuation create(Object value, Continuation completion) {
      NotificationDispatcher dispatcher = new NotificationDispatcher(2, completion);
      dispatcher.L$0 = value;
      return dispatcher;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      // A value that is not ModuleData throws ClassCastException before any dispatch.
      NotificationDispatcher dispatcher = (NotificationDispatcher) this.create((ModuleData) value, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      // The body contains no suspending call, so it runs to completion here and invoke returns
      // Unit.
      dispatcher.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      ModuleData data = (ModuleData) this.L$0;
      PairingManager manager = PairingManager.INSTANCE;
      zf.d_2.a.a("onNotification() --> " + data);
      // Iterating the copy-on-write set works on a snapshot, so subscribers added or removed
      // during dispatch do not affect this pass.
      CopyOnWriteArraySet subscribers = PairingManager.notificationSubscribers;
      // Matches are collected first, so every subscriber is checked before any delegate runs.
      ArrayList matching = new ArrayList();

      for (Object subscriber : subscribers) {
         // Intrinsics.areEqual accepts nulls, so a null target matches only pairs whose first
         // element is also null.
         if (Intrinsics.areEqual(((Pair) subscriber).getFirst(), data.getTo())) {
            matching.add(subscriber);
         }
      }

      for (Pair pair : (ArrayList<Pair>) matching) {
         // Each matching second element must be a DelegateHolder; otherwise the cast throws and
         // the remaining subscribers are skipped.
         NotificationListener listener = (NotificationListener) pair.getSecond();
         Payload payload = data.getPayload();
         AppDelegate.dispatchNotification(((DelegateHolder) listener).delegate, payload);
      }

      return Unit.INSTANCE;
   }

   public NotificationDispatcher(int arity, Continuation completion) {
      super(arity, completion);
   }
}
