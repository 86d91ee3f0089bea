/*
 * A zero-argument callback bound to a MemoListActivity, whose kind, fixed at construction, picks
 * which of the activity's view-model objects invoke returns.
 */
package app.dispatch;

import cn.taltenex.mercury.remember.MemoListActivity;
import kotlin.jvm.internal.Lambda;

public final class ActivityStoreSupplier
    extends Lambda
    implements me.a_2
{
    public final MemoListActivity activity;
    public final int kind;

    public ActivityStoreSupplier(MemoListActivity memoListActivity, int i) {
        super(0);
        this.kind = i;
        this.activity = memoListActivity;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return activity.getDefaultViewModelProviderFactory();
            case 1:
                return activity.getViewModelStore();
            // Every kind other than 0 and 1, such as 2, yields the default creation extras.
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }
}
