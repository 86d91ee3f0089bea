/*
 * Holds the resume state for CheckUpdateActivity.fetchLatestUpgrade and calls that method again
 * with itself when resumed.
 */
package app.me.screen;

import cn.taltenex.mercury.main.me.CheckUpdateActivity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CheckUpdateContinuation extends ContinuationImpl {
    public final CheckUpdateActivity this$0;
    public int label;
    public Object result;

    public CheckUpdateContinuation(CheckUpdateActivity checkUpdateActivity, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = checkUpdateActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit keeps the lower bits of label, so 1 becomes 0x80000001. It is done
        // before the call so that fetchLatestUpgrade sees the flag.
        this.label |= Integer.MIN_VALUE;
        return CheckUpdateActivity.fetchLatestUpgrade(this.this$0, this);
    }
}
