/*
 * A suspend lambda that receives one BLE request at a time. When the request is a
 * GeoConfigRequest, it reads the payload's data string and parses it as JSON into a GeoConfig with
 * GsonUtils. Requests of any other type fall through, and in every case it returns Unit without
 * suspending.
 */
package app.connectivity4;

import cn.taltenex.mercury.connectivity.BleRequest;
import cn.taltenex.mercury.connectivity.GeoConfig;
import cn.taltenex.mercury.connectivity.GeoConfigRequest;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import app.misc2.ResultKt;

import com.blankj.utilcode.util.GsonUtils;

public final class GeoConfigRequestHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object request;

    public GeoConfigRequestHandler(int arity, Continuation completion) {
        super(arity, completion);
    }
     @Override
    public Continuation create(Object value, Continuation completion) {
         GeoConfigRequestHandler geoConfig = new GeoConfigRequestHandler(2, completion);
         // The raw value is stored as is; the cast to BleRequest happens later, in invokeSuspend.
         geoConfig.request = value;
         return geoConfig;
    }




    @Override
    public Object invoke(Object value, Object completion) {
        // The cast to BleRequest means a value of another type throws ClassCastException here
        // rather than being skipped.
        return ((GeoConfigRequestHandler) this.create((BleRequest) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        BleRequest it = (BleRequest) this.request;
        Object geoRequest = it;
        // Any other request type is turned into null, so only GeoConfigRequest values reach the
        // parsing step below.
        if (!(it instanceof GeoConfigRequest)) {
            geoRequest = null;
        }

        if (geoRequest != null) {
            // The payload's data string is the JSON source for GeoConfig.
            String geoConfigJson = ((GeoConfigRequest) geoRequest).getPayload().getData();
            GeoConfig config = GsonUtils.fromJson(geoConfigJson, GeoConfig.class);
        }

        return Unit.INSTANCE;

    }
}
