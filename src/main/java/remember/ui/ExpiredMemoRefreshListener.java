/*
 * Both layout callbacks record the gesture in isRefresh and then call updateList. No refresh
 * request is made, and updateList stops the matching indicator.
 */
package remember.ui;

import kotlin.jvm.internal.Intrinsics;

/**
 * 已过期备忘的刷新监听器
 */
public final class ExpiredMemoRefreshListener implements dc.e_2, dc.d_2 {
    public final ExpiredMemoFragment fragment;

    public ExpiredMemoRefreshListener(ExpiredMemoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(ac.d_2 layout) {
        ExpiredMemoFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(layout, "it");
        // a sets the flag to true and e sets it to false, which finishLoading turns into
        // finishRefresh or finishLoadMore respectively.
        fragment.isRefresh = true;
        fragment.updateList();
    }

    @Override
    public void e(ac.d_2 layout) {
        ExpiredMemoFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(layout, "it");
        fragment.isRefresh = false;
        fragment.updateList();
    }
}
