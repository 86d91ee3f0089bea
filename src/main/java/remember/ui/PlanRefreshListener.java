package remember.ui;

public final class PlanRefreshListener implements dc.e_2, dc.d_2 {
    public final PlanFragment owner;

    public PlanRefreshListener(PlanFragment owner) {
        this.owner = owner;
    }

    @Override
    public void a(ac.d_2 it) {
        PlanFragment owner = this.owner;
        ne.k_2.f(owner, "this$0");
        ne.k_2.f(it, "it");
        // True here makes finishRefreshing call p; e sets false so that o is called.
        owner.refreshing = true;
        owner.refreshList();
    }

    @Override
    public void e(ac.d_2 it) {
        PlanFragment owner = this.owner;
        ne.k_2.f(owner, "this$0");
        ne.k_2.f(it, "it");
        owner.refreshing = false;
        owner.refreshList();
    }
}
