/*
 * Turns each GalleryRequest into a message on the shared ModulePipeline. invoke creates a copy
 * holding the request and runs it synchronously. invokeSuspend wraps the request's payload in a
 * ModuleData addressed from the App module to the Gallery module, with the BLE intent, and pushes
 * it.
 */
package app.di;

import cn.taltenex.mercury.common.pipeline.Intent;
import cn.taltenex.mercury.common.pipeline.Module;
import cn.taltenex.mercury.common.pipeline.ModuleData;
import cn.taltenex.mercury.common.pipeline.ModulePipeline;
import cn.taltenex.mercury.connectivity.GalleryRequest;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class GalleryRequestPusher extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object request;

   public GalleryRequestPusher(int arity, Continuation completion) {
      super(arity, completion);
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      GalleryRequestPusher pusher = new GalleryRequestPusher(2, completion);
      pusher.request = value;
      return pusher;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      // The cast rejects any value that is not a GalleryRequest, with a ClassCastException, before
      // anything is pushed.
      GalleryRequestPusher pusher = (GalleryRequestPusher)this.create((GalleryRequest)value, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      pusher.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      GalleryRequest request = (GalleryRequest)this.request;
      ModulePipeline pipeline = ModulePipeline.INSTANCE;
      Module.App source = Module.App.INSTANCE;
      Module.Gallery target = Module.Gallery.INSTANCE;
      Intent.BLE intent = Intent.BLE.INSTANCE;
      // Only the payload is forwarded. The source, target and intent are fixed singletons, so
      // every request produces the same routing.
      ModuleData data = new ModuleData(source, target, intent, request.getPayload());
      // Pushing happens synchronously inside invokeSuspend, so the message is queued before invoke
      // returns.
      pipeline.push(data);
      return Unit.INSTANCE;
   }
}
