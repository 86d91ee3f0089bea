/*
 * Sends one action-button request each time it is invoked. invoke builds a fresh instance through
 * create and runs invokeSuspend, which pushes an ActionButtonResponse carrying a "get" Payload
 * into the shared BleResponsePipeline.
 */
package app.glasses.settings;

import cn.taltenex.mercury.common.pipeline.Payload;
import cn.taltenex.mercury.connectivity.ActionButtonResponse;
import cn.taltenex.mercury.connectivity.BleResponsePipeline;

import kotlinx.coroutines.flow.FlowCollector;
import app.misc2.ResultChecks;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class GetPayloadSuspendLambda extends SuspendLambda implements
    Function2<Object, Object, Object> {

  public GetPayloadSuspendLambda(int arg, Continuation p1) {
    super(arg, p1);
  }

  @Override
  public final Continuation create(Object p1, Continuation p2) {
    // The incoming argument is dropped and the arity is fixed at 2, matching the two-argument
    // invoke.
    return new GetPayloadSuspendLambda(2, p2);
  }

  @Override
  public final Object invoke(Object flowCollector, Object continuation) {
    // The collector is only cast, never used, but the cast still throws for an argument that is
    // not a FlowCollector.
    GetPayloadSuspendLambda lambda = (GetPayloadSuspendLambda) create((FlowCollector) flowCollector, (Continuation) continuation);
    Unit unit = Unit.INSTANCE;
    lambda.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    ResultChecks.throwOnFailure(result);
    BleResponsePipeline.INSTANCE.push(new ActionButtonResponse(new Payload("get", null, 2, null)));
    return Unit.INSTANCE;
  }
}
