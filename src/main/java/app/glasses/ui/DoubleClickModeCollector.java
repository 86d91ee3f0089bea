/*
 * Records whether the ring's double-click function has the special value 5, and stores the answer
 * in the fragment's isDoubleClickMode flag. RingInfoUiUpdater and RingPageClickHandler read that
 * flag. create copies the received ring info into a fresh instance, and invoke runs that
 * instance's body at once, so each RingInfo sets the flag without suspending.
 */
package app.glasses.ui;

import cn.taltenex.mercury.connectivity.RingInfoRequest;

import app.misc2.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class DoubleClickModeCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the RingInfo passed to create; invokeSuspend casts it back.
     */
    public Object ringInfo;
    public final GlassesRingPageFragment owner;

    public DoubleClickModeCollector(GlassesRingPageFragment glassesRingPageFragment, Continuation continuation) {
        super(2, continuation);
        this.owner = glassesRingPageFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        DoubleClickModeCollector doubleClickModeCollector = new DoubleClickModeCollector(this.owner, continuation);
        doubleClickModeCollector.ringInfo = obj;
        return doubleClickModeCollector;
    }

    @Override
    public final Object invoke(Object ringInfo, Object continuation) {
        DoubleClickModeCollector doubleClickModeCollector = (DoubleClickModeCollector) create((RingInfoRequest.RingInfo) ringInfo, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        doubleClickModeCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean value;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        RingInfoRequest.RingInfo ringInfo = (RingInfoRequest.RingInfo) this.ringInfo;
        // A missing "doubleClick" key counts as not in that mode, so the flag becomes false. A
        // value of 5 gives true, and a value of 3 gives false.
        Integer num = ringInfo.getFunctionMap().get("doubleClick");
        GlassesRingPageFragment glassesRingPageFragment = this.owner;
        if (num == null) {
            value = false;
        } else {
            value = num.intValue() == 5;
        }
        glassesRingPageFragment.isDoubleClickMode = value;
        return Unit.INSTANCE;
    }
}
