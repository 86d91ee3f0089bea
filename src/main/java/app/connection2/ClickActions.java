/*
 * Holds two callbacks in one class, chosen by kind. Kind 0 takes a Boolean and emits a
 * BtEnableState through AppPipeline. Any other kind takes a View and pushes a TouchResponse onto
 * BleResponsePipeline.
 */
package app.connection2;

import android.view.View;
import app.di.AppPipeline;
import app.di.BtEnableState;
import cn.taltenex.mercury.connectivity.BleResponsePipeline;
import cn.taltenex.mercury.connectivity.TouchResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClickActions extends Lambda implements Function1 {
    public final int kind;

    /**
     * Both shared instances take one parameter, and invoke throws ClassCastException if it is
     * given the wrong argument type for its kind.
     */
    public static final ClickActions BOOLEAN_EVENT = new ClickActions(1, 0);
    public static final ClickActions TOUCH_CLICK = new ClickActions(1, 1);

    public ClickActions(int paramCount, int kind) {
        super(paramCount);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object param) {
        switch (this.kind) {
            case 0:
                boolean enabled = (Boolean) param;
                AppPipeline.emit(new BtEnableState(enabled));
                return Unit.INSTANCE;
            // Every kind other than 0 lands here, so a new kind needs its own case placed before
            // default.
            default:
                View view = (View) param;
                Intrinsics.checkNotNullParameter(view, "it");
                BleResponsePipeline responsePipeline = BleResponsePipeline.INSTANCE;
                responsePipeline.push(new TouchResponse(3, 0.0f, 0.0f, 0.0f));
                return Unit.INSTANCE;
        }
    }
}
