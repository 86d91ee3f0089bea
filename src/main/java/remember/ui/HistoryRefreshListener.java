package remember.ui;

/**
 * Both callbacks redraw the list. a sets refreshing true and e sets it false, which picks the call
 * made in finishing.
 */
public final class HistoryRefreshListener implements dc.e_2, dc.d_2 {
    public final TimedMemoFragment owner;

    public HistoryRefreshListener(TimedMemoFragment owner) {
        this.owner = owner;
    }

    @Override
    public void a(ac.d_2 it) {
        TimedMemoFragment owner = this.owner;
        ne.k_2.f(owner, "this$0");
        ne.k_2.f(it, "it");
        owner.isRefresh = true;
        owner.updateList();
    }

    @Override
    public void e(ac.d_2 it) {
        TimedMemoFragment owner = this.owner;
        ne.k_2.f(owner, "this$0");
        ne.k_2.f(it, "it");
        owner.isRefresh = false;
        owner.updateList();
    }
}
