/*
 * Supplies shared no-argument callbacks chosen by kind. Kinds 1 and 3 open
 * FeedBackNetworkSwitchDialogActivity, and kinds 0, 2, 4 and 5 do nothing and return Unit. Any
 * other kind returns the result of ye.A_2.a instead of Unit.
 */
package app.feedback;

import cn.taltenex.mercury.main.me.feedback.dialog.FeedBackNetworkSwitchDialogActivity;

import com.blankj.utilcode.util.ActivityUtils;
import app.misc2.e4_2;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class DialogAction extends Lambda implements me.a_2 {
    /**
     * There are seven shared instances, one for each kind from 0 to 6. Each passes 0 to super, the
     * arity of a lambda that takes no arguments.
     */
    public static final DialogAction ACTION_0 = new DialogAction(0, 0);
    public static final DialogAction ACTION_1 = new DialogAction(0, 1);
    public static final DialogAction ACTION_2 = new DialogAction(0, 2);
    public static final DialogAction ACTION_3 = new DialogAction(0, 3);
    public static final DialogAction ACTION_4 = new DialogAction(0, 4);
    public static final DialogAction ACTION_5 = new DialogAction(0, 5);
    public static final DialogAction ACTION_6 = new DialogAction(0, 6);
    public final int kind;

    public DialogAction(int i2, int i3) {
        super(i2);
        this.kind = i3;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                ActivityUtils.startActivity(FeedBackNetworkSwitchDialogActivity.class);
                return Unit.INSTANCE;
            case 2:
                return Unit.INSTANCE;
            case 3:
                ActivityUtils.startActivity(FeedBackNetworkSwitchDialogActivity.class);
                return Unit.INSTANCE;
            case 4:
                return Unit.INSTANCE;
            case 5:
                return Unit.INSTANCE;
            default:
                // Among the shared instances, only ACTION_6 reaches this branch.
                return ye.A_2.a(e4_2.d(ye.A_2.d(), ye.H_2.a));
        }
    }
}
