/*
 * Opens GlobalWifiActivity each time it receives a Boolean, whatever its value. create drops the
 * Boolean, so invokeSuspend never sees it; PayloadCommandHandler pairs this action with a mapped
 * flow when start arrives while the app is in the background, so the activity opens on each
 * emission of that flow.
 */
package wifi.ui;

import cn.taltenex.mercury.main.glasses.wifi.GlobalWifiActivity;

import com.blankj.utilcode.util.ActivityUtils;
import app.misc2.ResultChecks;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class LaunchWifiActivityAction extends SuspendLambda implements Function2<Boolean, Continuation<? super Unit>, Object> {
    public LaunchWifiActivityAction(int i, Continuation continuation2) {
        super(i, continuation2);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new LaunchWifiActivityAction(2, continuation2);
    }

    @Override
    public final Object invoke(Boolean bool, Continuation<? super Unit> continuation2) {
        // Unboxing throws NullPointerException on a null Boolean, although the value is not
        // otherwise used.
        bool.booleanValue();
        LaunchWifiActivityAction launchWifiActivityAction = (LaunchWifiActivityAction) create(bool, continuation2);
        Unit unit = Unit.INSTANCE;
        launchWifiActivityAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(obj);
        ActivityUtils.startActivity(GlobalWifiActivity.class);
        return unit;
    }
}
