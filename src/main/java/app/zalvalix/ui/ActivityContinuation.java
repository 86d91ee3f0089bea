package app.zalvalix.ui;

import cn.taltenex.mercury.zalvalix.ui.activity.ZalvalixEditActivity;

/**
 * Resume point for ZalvalixEditActivity.ensureHistory. It holds the result and label between
 * suspensions.
 */
public final class ActivityContinuation extends fe.c_2 {
    public ZalvalixEditActivity activity;

    public int label;
    public final ZalvalixEditActivity owner;

    public Object result;

    public ActivityContinuation(ZalvalixEditActivity zalvalixEditActivity, fe.c_2 abstractSuspendLambda) {
        super(abstractSuspendLambda);
        this.owner = zalvalixEditActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The result must be stored before ensureHistory is re-entered with this object. The
        // bit-or keeps the lower label bits intact.
        this.result = obj;
        // flag the state machine as resumed
        this.label |= Integer.MIN_VALUE;
        return ZalvalixEditActivity.ensureHistory(owner, this);
    }
}
