/*
 * Runs one of two click actions for the customer service screen, chosen by the action index fixed
 * at construction. Index 0 and any unlisted index close the activity. Index 1 either reports that
 * no QR code is available or asks the user to confirm saving it. The handler reads qrCodeNew from
 * the activity when it is invoked, not when it is built.
 */
package app.glasses;

import cn.taltenex.mercury.main.glasses.CustomerServiceActivity;

import app.text.DispatchLambda;
import app.dialog2.ConfirmDialog2;
import app.lifecycle.ToastUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Click handlers of the customer service screen, selected by {@link #action}.
 */
public final class CustomerServiceClickHandler extends Lambda implements Function1 {
    public final int action;
    public final CustomerServiceActivity activity;

    public CustomerServiceClickHandler(CustomerServiceActivity activity, int action) {
        super(1);
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o) {
        switch (action) {
            case 0:
                this.activity.finish();
                return Unit.INSTANCE;
            case 1:
                {
                    CustomerServiceActivity activity = this.activity;
                    String qrCode = activity.qrCodeNew;
                    // An empty qrCodeNew means there is nothing to save, so a toast is shown
                    // instead of the dialog; qrCodeNew must be non-null here or length() throws.
                    if (qrCode.length() == 0) {
                        String string = activity.getApplicationContext().getString(R.string.customer_service_unavailable);
                        ToastUtils.showToast(activity, string, activity.getResources().getDrawable(R.mipmap.wifi_state_collector_image), 4);
                    } else {
                        // Confirming hands off to DispatchLambda with index 1 on the same
                        // activity; no title text is passed, and 258 goes through unchanged as the
                        // dialog's last argument.
                        new ConfirmDialog2(activity, activity.getString(R.string.customer_service_save_qr), "", activity.getString(R.string.password_submit),
                                activity.getString(R.string.action_cancel), new DispatchLambda(activity, 1), null,
                                258).show();
                    }
                    return Unit.INSTANCE;
                }
            // Unknown indices behave like 0 and close the screen rather than doing nothing.
            default:
                this.activity.finish();
                return Unit.INSTANCE;
        }
    }
}
