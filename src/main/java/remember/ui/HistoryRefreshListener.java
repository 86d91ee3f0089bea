/*
 * Two callbacks for a TimedMemoFragment: a sets the owner's isRefresh to true and e sets it to
 * false, and each then calls updateList, so the flag is always in place before updateList runs.
 */
package remember.ui;

import kotlin.jvm.internal.Intrinsics;

public final class HistoryRefreshListener implements dc.e_2, dc.d_2 {
    public final TimedMemoFragment owner;

    public HistoryRefreshListener(TimedMemoFragment owner) {
        this.owner = owner;
    }

    @Override
    public void a(ac.d_2 it) {
        TimedMemoFragment owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        owner.isRefresh = true;
        owner.updateList();
    }

    @Override
    public void e(ac.d_2 it) {
        TimedMemoFragment owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        owner.isRefresh = false;
        owner.updateList();
    }
}
