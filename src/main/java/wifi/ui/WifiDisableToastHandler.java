/*
 * Reacts to a Boolean: on false it shows the wifi_disabled_toast string and closes the Wi-Fi
 * screens through WifiConnectionManager, on true it does nothing. PayloadCommandHandler pairs it
 * with a flow built on ConnectStateMachine's state when start arrives; create stores the value in
 * Z$0 and invoke runs the copy at once.
 */
package wifi.ui;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import app.lifecycle.ToastUtils;
import app.misc2.ResultChecks;
import cn.taltenex.mercury.R;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class WifiDisableToastHandler extends SuspendLambda implements Function2<Boolean, Continuation<? super Unit>, Object> {
    /**
     * The Boolean this copy handles, unboxed by create.
     */
    public boolean Z$0;

    public WifiDisableToastHandler(int i, Continuation continuation2) {
        super(i, continuation2);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        WifiDisableToastHandler wifiDisableToastHandler = new WifiDisableToastHandler(2, continuation2);
        wifiDisableToastHandler.Z$0 = ((Boolean) obj).booleanValue();
        return wifiDisableToastHandler;
    }

    @Override
    public final Object invoke(Boolean bool, Continuation<? super Unit> continuation2) {
        // Unboxing here throws NullPointerException on a null Boolean before any copy is made.
        bool.booleanValue();
        WifiDisableToastHandler wifiDisableToastHandler = (WifiDisableToastHandler) create(bool, continuation2);
        Unit unit = Unit.INSTANCE;
        wifiDisableToastHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(obj);
        // Only false triggers the toast and the close; a repeated false repeats both, since
        // nothing records that the screens were already closed.
        if (!this.Z$0) {
            Application app = Utils.getApp();
            Intrinsics.checkNotNullExpressionValue(app, "getApp(...)");
            // The application from Utils.getApp supplies the context, so the toast does not depend
            // on an activity being open.
            ToastUtils.showToastResource(app, R.string.wifi_disabled_toast, null, 6);
            WifiConnectionManager.closeWifiScreens();
        }
        return unit;
    }
}
