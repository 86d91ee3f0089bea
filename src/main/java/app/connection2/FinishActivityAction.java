/*
 * No-argument action that finishes the touch panel activity and returns Unit; kind 0 and every
 * other kind both call finish().
 */
package app.connection2;

import cn.taltenex.mercury.main.TouchPanelActivity;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class FinishActivityAction extends Lambda implements me.a_2 {
    public final int kind;
    public final TouchPanelActivity activity;

    public FinishActivityAction(TouchPanelActivity activity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                activity.finish();
                return Unit.INSTANCE;
            default:
                activity.finish();
                return Unit.INSTANCE;
        }
    }
}
