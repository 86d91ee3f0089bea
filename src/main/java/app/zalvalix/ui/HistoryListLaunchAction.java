/*
 * No-argument action for the history list screen. Mode 0 hands a new ImportDocumentSuspend to
 * ye.A_2.w, and any other mode hands over a CreateTextSuspend. Either way the activity goes
 * through androidx.lifecycle.f0_2.i first, and Unit is returned straight after.
 */
package app.zalvalix.ui;

import cn.taltenex.mercury.zalvalix.ui.activity.ZalvalixHistoryListActivity;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class HistoryListLaunchAction extends Lambda implements me.a_2 {
    /**
     * 0 picks import; every other value, e.g. 1, picks create-text.
     */
    public final int mode;
    public final ZalvalixHistoryListActivity activity;

    public HistoryListLaunchAction(ZalvalixHistoryListActivity activity, int mode) {
        super(0);
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                ZalvalixHistoryListActivity activity = this.activity;
                // The block is built with a null continuation; CreateTextSuspend below is built
                // the same way.
                ye.A_2.w(androidx.lifecycle.f0_2.i(activity), null, null, new ImportDocumentSuspend(activity, null), 3);
                return Unit.INSTANCE;
            default:
                ZalvalixHistoryListActivity activity2 = this.activity;
                ye.A_2.w(androidx.lifecycle.f0_2.i(activity2), null, null, new CreateTextSuspend(activity2, null), 3);
                return Unit.INSTANCE;
        }
    }
}
