/*
 * Two callbacks for PlanFragment: a sets refreshing to true and e sets it to false, and each then
 * calls refreshList, whose finishRefreshing step reads that flag to choose finishRefresh or
 * finishLoadMore.
 */
package remember.ui;

import kotlin.jvm.internal.Intrinsics;

public final class PlanRefreshListener implements dc.e_2, dc.d_2 {
    public final PlanFragment owner;

    public PlanRefreshListener(PlanFragment owner) {
        this.owner = owner;
    }

    @Override
    public void a(ac.d_2 it) {
        PlanFragment owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        owner.refreshing = true;
        owner.refreshList();
    }

    @Override
    public void e(ac.d_2 it) {
        PlanFragment owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        owner.refreshing = false;
        owner.refreshList();
    }
}
