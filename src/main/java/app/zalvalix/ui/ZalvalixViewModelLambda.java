/*
 * Zero-argument callback on ZalvalixActivity chosen by caseIndex: 0 launches
 * ZalvalixStartCoroutine in a scope from the activity and returns Unit, 1 returns the default
 * factory, 2 the view model store, and any other value the default creation extras.
 */
package app.zalvalix.ui;

import cn.taltenex.mercury.zalvalix.ui.activity.ZalvalixActivity;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ZalvalixViewModelLambda extends Lambda implements me.a_2 {
    public final int caseIndex;
    public final ZalvalixActivity activity;

    public ZalvalixViewModelLambda(ZalvalixActivity activity, int i) {
        super(0);
        this.caseIndex = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                ye.A_2.w(androidx.lifecycle.f0_2.i(this.activity), null, null, new ZalvalixStartCoroutine(this.activity, null), 3);
                return Unit.INSTANCE;
            case 1:
                return this.activity.getDefaultViewModelProviderFactory();
            case 2:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
