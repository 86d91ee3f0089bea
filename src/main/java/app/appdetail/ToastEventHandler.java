/*
 * Turns event strings into toasts on an AppDetailActivity: each recognised key maps to one string
 * resource, and any other string shows nothing. A new instance is made per event through create,
 * which stores the string in value, and the body never suspends. The three launch events resolve
 * the text first and use showToast, while the install, uninstall and download events pass the
 * resource id to showToastResource.
 */
package app.appdetail;

import android.content.Context;

import app.lifecycle.ToastUtils;

import cn.taltenex.mercury.R;
import cn.taltenex.mercury.app.view.AppDetailActivity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class ToastEventHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final AppDetailActivity activity;

    public ToastEventHandler(AppDetailActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ToastEventHandler handler = new ToastEventHandler(activity, completion);
        handler.value = value;
        return handler;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        ToastEventHandler handler = (ToastEventHandler) create((String) o, (Continuation) o1);
        Unit unit = Unit.INSTANCE;
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(o);
        // The event must be non-null, because hashCode is called on it directly.
        String event = (String) value;
        // The hash code picks a candidate case and equals confirms it. A different string that
        // shares a hash code hits the break and shows nothing, as does any string matching no
        // case.
        int hashCode = event.hashCode();
        Context context = activity;
        switch (hashCode) {
            case -213298042: {
                if (!event.equals("toast_launch_launched")) break;
                // The launch messages are fetched as text and checked non-null before being shown,
                // unlike the other cases, which pass only a resource id.
                String message = context.getString(R.string.app_launched);
                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                ToastUtils.showToast(context, message, null, 6);
                break;
            }
            case 906034778:
                if (!event.equals("toast_install_fail")) break;
                ToastUtils.showToastResource(context, R.string.installation_failed, null, 6);
                break;
            case 1186301489: {
                if (!event.equals("toast_launch_failed")) break;
                String message = context.getString(R.string.failed_to_launch_app);
                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                ToastUtils.showToast(context, message, null, 6);
                break;
            }
            case 1327103815:
                if (!event.equals("toast_install_success")) break;
                ToastUtils.showToastResource(context, R.string.installation_completed_successfully, null, 6);
                break;
            case 1483861398:
                if (!event.equals("toast_install_fail_storage")) break;
                ToastUtils.showToastResource(context, R.string.installation_error_storage, null, 6);
                break;
            case 1630663054:
                if (!event.equals("toast_uninstall_success")) break;
                ToastUtils.showToastResource(context, R.string.app_uninstalled_successfully, null, 6);
                break;
            case 1829561003:
                if (!event.equals("toast_download_failed_network")) break;
                ToastUtils.showToastResource(context, R.string.network_error_try_again, null, 6);
                break;
            case 1977699547: {
                if (!event.equals("toast_launch_launching")) break;
                String message = context.getString(R.string.launching_app);
                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                ToastUtils.showToast(context, message, null, 6);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
