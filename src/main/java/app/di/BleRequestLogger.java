/*
 * Logs each BleRequest it receives at debug level through Timber, using the request's toString.
 * invoke attaches the request to a new copy and runs that copy synchronously, so every call
 * returns Unit without suspending.
 */
package app.di;

import timber.log.Timber;
import cn.taltenex.mercury.connectivity.BleRequest;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class BleRequestLogger extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object request;

   public BleRequestLogger(int arity, Continuation completion) {
      super(arity, completion);
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      BleRequestLogger logger = new BleRequestLogger(2, completion);
      logger.request = value;
      return logger;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      // The BleRequest cast throws a ClassCastException for any other value type, before anything
      // is logged.
      BleRequestLogger logger = (BleRequestLogger)this.create((BleRequest)value, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      logger.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      BleRequest request = (BleRequest)this.request;
      // A null request passes the cast but fails here when toString is called.
      Timber.d(request.toString());
      return Unit.INSTANCE;
   }
}
