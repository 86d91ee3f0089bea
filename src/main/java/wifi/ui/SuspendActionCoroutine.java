/*
 * Bundles seven one-shot coroutine bodies, chosen by caseId, that each act on receiver. A body
 * sets a wifi-enabled holder to TRUE, logs a completion, sets a BooleanRef, clears a
 * LinkedHashSet, or puts one of three state holders into IdleState. invoke takes a k_2, a
 * Throwable and a Continuation, ignores the first two, and runs invokeSuspend on a fresh instance
 * with the same receiver and caseId. Every body returns Unit without suspending.
 */
package wifi.ui;

import Be.W0_2;
import Be.k_2;

import kotlin.Unit;

import app.bluetooth.discovery.DeviceScanState;
import app.bluetooth.discovery.DiscoveryManager;
import app.pairing.ui.CompletionTask;
import app.pairing.ui.IdleState;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import fe.j_2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Ref.BooleanRef;

import app.misc2.N2_2;

import text.StringBuilderHelper;

import java.util.LinkedHashSet;

public final class SuspendActionCoroutine extends j_2 implements Function3<Object, Object, Object, Object> {
    // Selects which of the merged lambda bodies runs.
    public final int caseId;
    /**
     * Its type depends on caseId and is cast separately in invoke and invokeSuspend, so both
     * switches must map each caseId to the same type.
     */
    public final Object receiver;

    /**
     * Arguments come in the order receiver, continuation, caseId; any caseId outside 0 to 5
     * selects the default body.
     */
    public SuspendActionCoroutine(Object obj, Continuation continuation2, int i) {
        super(3, continuation2);
        this.caseId = i;
        this.receiver = obj;
    }

    @Override 
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Continuation continuation2;
        int i = this.caseId;
        // Cast but unused by every case, so the Throwable, null or not, does not change what runs.
        k_2 flowCollector = (k_2) obj;
        Throwable th = (Throwable) obj2;
        Object obj4 = obj3;
        switch (i) {
            case 0:
                continuation2 = (Continuation) obj4;
                WifiSetupViewModel switchViewModel = (WifiSetupViewModel) this.receiver;
                // Each case builds a new instance instead of running this one, pairing the same
                // receiver with the caller's continuation.
                SuspendActionCoroutine suspendActionCoroutine = new SuspendActionCoroutine(switchViewModel, continuation2, 0);
                kotlin.Unit unit = Unit.INSTANCE;
                suspendActionCoroutine.invokeSuspend(unit);
                return unit;
            case 1:
                continuation2 = (Continuation) obj4;
                CompletionTask completionTask = (CompletionTask) this.receiver;
                SuspendActionCoroutine suspendActionCoroutine2 = new SuspendActionCoroutine(completionTask, continuation2, 1);
                kotlin.Unit unit2 = Unit.INSTANCE;
                suspendActionCoroutine2.invokeSuspend(unit2);
                return unit2;
            case 2:
                continuation2 = (Continuation) obj4;
                BooleanRef booleanRef = (BooleanRef) this.receiver;
                SuspendActionCoroutine suspendActionCoroutine3 = new SuspendActionCoroutine(booleanRef, continuation2, 2);
                kotlin.Unit unit3 = Unit.INSTANCE;
                suspendActionCoroutine3.invokeSuspend(unit3);
                return unit3;
            case 3:
                continuation2 = (Continuation) obj4;
                LinkedHashSet linkedHashSet = (LinkedHashSet) this.receiver;
                SuspendActionCoroutine suspendActionCoroutine4 = new SuspendActionCoroutine(linkedHashSet, continuation2, 3);
                kotlin.Unit unit4 = Unit.INSTANCE;
                suspendActionCoroutine4.invokeSuspend(unit4);
                return unit4;
            case 4:
                continuation2 = (Continuation) obj4;
                DeviceScanState deviceScanState = (DeviceScanState) this.receiver;
                SuspendActionCoroutine suspendActionCoroutine5 = new SuspendActionCoroutine(deviceScanState, continuation2, 4);
                kotlin.Unit unit5 = Unit.INSTANCE;
                suspendActionCoroutine5.invokeSuspend(unit5);
                return unit5;
            case 5:
                continuation2 = (Continuation) obj4;
                DiscoveryManager discoveryManager = (DiscoveryManager) this.receiver;
                SuspendActionCoroutine suspendActionCoroutine6 = new SuspendActionCoroutine(discoveryManager, continuation2, 5);
                kotlin.Unit unit6 = Unit.INSTANCE;
                suspendActionCoroutine6.invokeSuspend(unit6);
                return unit6;
            // Covers caseId 6 and any other unlisted value; the copy is built with 6, so it runs
            // the default body too.
            default:
                continuation2 = (Continuation) obj4;
                com.amap.api.col._3nl.N_2 amapHolder = (com.amap.api.col._3nl.N_2) this.receiver;
                SuspendActionCoroutine suspendActionCoroutine7 = new SuspendActionCoroutine(amapHolder, continuation2, 6);
                kotlin.Unit unit7 = Unit.INSTANCE;
                suspendActionCoroutine7.invokeSuspend(unit7);
                return unit7;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Loaded before the switch and shared by the branches that reset state and return.
        IdleState idleState = IdleState.INSTANCE;
        kotlin.Unit unit = Unit.INSTANCE;
        Object obj2 = this.receiver;
        switch (this.caseId) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                N2_2.b(obj);
                // Sets wifiEnabledStateMutable to TRUE whatever it held before, then logs the
                // value read back from the same holder.
                Boolean valueOf = Boolean.TRUE;
                W0_2 mutableStateFlow2 = ((WifiSetupViewModel) obj2).wifiEnabledStateMutable;
                mutableStateFlow2.getClass();
                mutableStateFlow2.j(null, valueOf);
                zf.d_2.a.a(StringBuilderHelper.concatValue(mutableStateFlow2.getValue(), "switchEnabled: "));
                return unit;
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                N2_2.b(obj);
                // Uses the runtime class, so a subclass logs its own simple name and an anonymous
                // class logs an empty one.
                zf.d_2.a.a(((CompletionTask) obj2).getClass().getSimpleName().concat(" on completion"));
                return unit;
            case 2:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                N2_2.b(obj);
                BooleanRef booleanRef = (BooleanRef) obj2;
                // Records that the body ran; nothing here sets it back to false.
                booleanRef.element = true;
                return unit;
            case 3:
                // Empties the set in place, so every holder of the same LinkedHashSet sees it
                // cleared.
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                N2_2.b(obj);
                ((LinkedHashSet) obj2).clear();
                return unit;
            case 4:
                CoroutineSingletons coroutineSingletons5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                N2_2.b(obj);
                // Cases 4, 5 and 6 each put a different holder into the shared IdleState:
                // DeviceScanState.state, DiscoveryManager.state, and the c field of the N_2
                // receiver.
                W0_2 mutableStateFlow22 = ((DeviceScanState) obj2).state;
                mutableStateFlow22.getClass();
                mutableStateFlow22.j(null, idleState);
                return unit;
            case 5:
                CoroutineSingletons coroutineSingletons6 = CoroutineSingletons.COROUTINE_SUSPENDED;
                N2_2.b(obj);
                W0_2 mutableStateFlow23 = ((DiscoveryManager) obj2).state;
                mutableStateFlow23.getClass();
                mutableStateFlow23.j(null, idleState);
                return unit;
            default:
                CoroutineSingletons coroutineSingletons7 = CoroutineSingletons.COROUTINE_SUSPENDED;
                N2_2.b(obj);
                // c is cast to W0_2 here, so a value of any other type throws ClassCastException.
                W0_2 mutableStateFlow24 = (W0_2) ((com.amap.api.col._3nl.N_2) obj2).c;
                mutableStateFlow24.getClass();
                mutableStateFlow24.j(null, idleState);
                return unit;
        }
    }
}
