/*
 * Coroutine body that hands a new BluetoothCheckAndConnect, bound to the same ZalvalixActivity, to
 * ye.A_2.w together with the value held in scope, then returns Unit. create builds a fresh
 * instance holding the value it was passed. invoke casts that value to ye.x_2 and runs the new
 * instance at once with Unit.
 */
package app.zalvalix.ui;

import cn.taltenex.mercury.zalvalix.ui.activity.ZalvalixActivity;
import kotlin.Unit;

public final class ZalvalixLaunchSuspend extends fe.j_2 implements me.e_2<Object, Object, Object> {
    /**
     * Set only by create; an instance made by the constructor alone still holds null here, and
     * that null is what invokeSuspend passes on.
     */
    public Object scope;
    public final ZalvalixActivity activity;

    public ZalvalixLaunchSuspend(ZalvalixActivity activity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        ZalvalixLaunchSuspend instance = new ZalvalixLaunchSuspend(activity, continuation);
        instance.scope = value;
        return instance;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        ZalvalixLaunchSuspend instance = (ZalvalixLaunchSuspend)create((ye.x_2)value, (kotlin.coroutines.Continuation)completion);
        kotlin.Unit unit = Unit.INSTANCE;
        instance.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        app.misc2.N2_2.b(result);
        // The BluetoothCheckAndConnect gets a null continuation, like the other blocks these
        // classes build for ye.A_2.w.
        ye.A_2.w((ye.x_2)this.scope, null, null, new BluetoothCheckAndConnect(this.activity, null), 3);
        return Unit.INSTANCE;
    }
}
