package app.bluetooth.discovery;

import Ae.C_2;

import cn.taltenex.mercury.pair.DiscoveredDevice;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import app.misc2.ResultKt;

/**
 * Body of DiscoveryManager.start's callback flow: runs the manager's two LE scans into the flow's
 * scope (scanLeDevices) until the flow closes. onDeviceFound is the callbacks' way to report a find.
 */
public final class ScanLeDevicesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DiscoveryManager owner;
    public Object scope;
    public int label;

    public ScanLeDevicesCoroutine(DiscoveryManager owner, Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    public static void onDeviceFound(Object syncObj, LinkedHashMap legacyDevices, LinkedHashSet devicesSet, C_2 context, DiscoveredDevice device, boolean isLegacy) {
        ScanLeDevicesCoroutineKt.onDeviceFound(syncObj, legacyDevices, devicesSet, context, device, isLegacy);
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        ScanLeDevicesCoroutine coroutine = new ScanLeDevicesCoroutine(this.owner, completion);
        coroutine.scope = obj;
        return coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ScanLeDevicesCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                this.label = 1;
                // Suspends until the flow is closed; then both scans are stopped.
                if (ScanLeDevicesCoroutineKt.scanLeDevices(this.owner, (C_2) this.scope, this) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            default:
                ResultKt.throwOnFailure(obj);
                break;
        }
        return Unit.INSTANCE;
    }
}
