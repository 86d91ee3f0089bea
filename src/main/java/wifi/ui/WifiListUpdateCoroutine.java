/*
 * Publishes each Wi-Fi scan list it receives into the view model's scan-results state. invoke
 * creates a new coroutine per list through create and runs the body immediately. The body never
 * suspends and returns Unit.
 */
package wifi.ui;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class WifiListUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create. The body reads it as a List.
     */
    public Object list;
    public final WifiSetupViewModel owner;

    public WifiListUpdateCoroutine(WifiSetupViewModel wifiSetupViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = wifiSetupViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        WifiListUpdateCoroutine wifiListUpdateCoroutine = new WifiListUpdateCoroutine(this.owner, continuation);
        wifiListUpdateCoroutine.list = obj;
        return wifiListUpdateCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A non-List argument fails at this cast before anything is stored.
        WifiListUpdateCoroutine wifiListUpdateCoroutine = (WifiListUpdateCoroutine) create((List) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        wifiListUpdateCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        List list = (List) this.list;
        // The received list object itself is stored, so every emission replaces the previous
        // results in full. An empty list clears them.
        this.owner.scanResultsMutable.setValue(list);
        return Unit.INSTANCE;
    }
}
