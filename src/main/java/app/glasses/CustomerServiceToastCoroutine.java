/*
 * Coroutine body that shows one toast on the customer service screen reporting whether the save
 * worked, using the success flag captured at construction. create builds a fresh copy bound to a
 * new continuation, and invoke chains create and invokeSuspend. invokeSuspend does all its work
 * without suspending, so the body finishes in a single step.
 */
package app.glasses;

import cn.taltenex.mercury.main.glasses.CustomerServiceActivity;

import app.lifecycle.ToastUtils;

import app.misc2.N2_2;
import kotlin.Unit;

/**
 * Shows the success or failure toast on the customer service screen.
 */
public final class CustomerServiceToastCoroutine extends fe.j_2 implements me.e_2<Object, Object, Object> {
    public final CustomerServiceActivity activity;
    public final boolean success;

    public CustomerServiceToastCoroutine(CustomerServiceActivity activity, boolean success, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.success = success;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new CustomerServiceToastCoroutine(activity, success, continuation);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The first argument is cast to ye.x_2 but not otherwise used; only the captured activity
        // and flag affect the result.
        CustomerServiceToastCoroutine coroutine = (CustomerServiceToastCoroutine) create((ye.x_2) o, (kotlin.coroutines.Continuation) o1);
        kotlin.Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // N2_2.b is applied to the resumed result before any UI work.
        N2_2.b(result);
        CustomerServiceActivity activity = this.activity;
        // Both messages are resolved from the application context up front, though only one is
        // shown.
        String successMessage = activity.getApplicationContext().getString(R.string.customer_service_saved);
        String failureMessage = activity.getApplicationContext().getString(R.string.customer_service_save_failed);
        // Success and failure differ in text and icon; both pass 4 as the last toast argument.
        if (success) {
            ToastUtils.showToast(activity, successMessage, activity.getResources().getDrawable(R.mipmap.wifi_state_collector_image_2), 4);
        } else {
            ToastUtils.showToast(activity, failureMessage, activity.getResources().getDrawable(R.mipmap.wifi_state_collector_image), 4);
        }
        return Unit.INSTANCE;
    }
}
