/*
 * Turns string event codes into toast messages on MainActivity. Each of five install, uninstall
 * and download codes maps to one string resource shown through ToastUtils.showToastResource, and
 * any other string shows nothing. invoke creates a copy that holds the event and runs its body at
 * once without suspending.
 */
package app.connection2;

import app.lifecycle.ToastUtils;
import cn.taltenex.mercury.main.MainActivity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.misc2.N2_2;
import cn.taltenex.mercury.R;

public final class MainToastEventHandler extends SuspendLambda implements Function2<String, Continuation<? super Unit>, Object> {
    /**
     * Event string set by create. A null value would fail at hashCode in invokeSuspend.
     */
    public Object event;
    public final MainActivity activity;

    public MainToastEventHandler(MainActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MainToastEventHandler handler = new MainToastEventHandler(activity, continuation);
        handler.event = obj;
        return handler;
    }

    @Override
    public final Object invoke(String obj, Continuation<? super Unit> obj2) {
        MainToastEventHandler handler = (MainToastEventHandler) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        N2_2.b(obj);
        String str = (String) event;
        int hashCode = str.hashCode();
        MainActivity mainActivity = activity;
        // The switch narrows by hash first and then confirms with equals, so a different string
        // with the same hash falls through and shows no toast.
        switch (hashCode) {
            case 906034778:
                if (str.equals("toast_install_fail")) {
                    // Every case passes the same trailing null and 6, so the resource id is the
                    // only thing that differs between events.
                    ToastUtils.showToastResource(mainActivity, R.string.app_install_failed, null, 6);
                    break;
                }
                break;
            case 1327103815:
                if (str.equals("toast_install_success")) {
                    ToastUtils.showToastResource(mainActivity, R.string.app_install_done, null, 6);
                    break;
                }
                break;
            case 1483861398:
                // An install failure caused by lack of storage has its own code and message,
                // separate from toast_install_fail.
                if (str.equals("toast_install_fail_storage")) {
                    ToastUtils.showToastResource(mainActivity, R.string.app_install_no_storage, null, 6);
                    break;
                }
                break;
            case 1630663054:
                if (str.equals("toast_uninstall_success")) {
                    ToastUtils.showToastResource(mainActivity, R.string.app_uninstall_done, null, 6);
                    break;
                }
                break;
            case 1829561003:
                if (str.equals("toast_download_failed_network")) {
                    ToastUtils.showToastResource(mainActivity, R.string.app_download_failed_network, null, 6);
                    break;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
