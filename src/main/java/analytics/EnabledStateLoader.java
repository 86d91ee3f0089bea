/*
 * Coroutine body that refreshes AnalyticsTracker.enabled from storage: each received value is
 * taken as a settings key, read back as a Boolean, and written to the tracker.
 */
package analytics;

import app.settings.SettingsStore;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class EnabledStateLoader extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object value;
   public final AnalyticsTracker tracker;

   public EnabledStateLoader(AnalyticsTracker tracker, Continuation continuation) {
      super(2, continuation);
      this.tracker = tracker;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      EnabledStateLoader loader = new EnabledStateLoader(this.tracker, continuation);
      // create gives each run its own copy holding the received key; invokeSuspend reads that key
      // from value.
      loader.value = value;
      return loader;
   }

   @Override
   public final Object invoke(Object key, Object continuation) {
      EnabledStateLoader loader = (EnabledStateLoader)this.create((String)key, (Continuation)continuation);
      Unit unit = Unit.INSTANCE;
      // The body runs to completion immediately; its return value is discarded and Unit is
      // returned.
      loader.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      String key = (String)this.value;
      AnalyticsTracker tracker = this.tracker;
      Boolean stored = (Boolean)((SettingsStore)tracker.storage).get(Boolean.class, key);
      boolean enabled;
      if (stored != null) {
         enabled = stored;
      } else {
         // A missing stored value counts as enabled, matching the tracker's initial true.
         enabled = true;
      }

      // Only the tracker's field changes; DispatcherRegistry.enabled is left as it was.
      tracker.enabled = enabled;
      return Unit.INSTANCE;
   }
}
