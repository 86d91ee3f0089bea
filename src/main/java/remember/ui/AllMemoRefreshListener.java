/*
 * Both SmartRefreshLayout callbacks lead to refreshData and differ only in the isRefresh value
 * they leave on the fragment.
 */
package remember.ui;

import kotlin.jvm.internal.Intrinsics;

/**
 * 全部备忘的下拉刷新监听器
 * 负责全部备忘页面的下拉刷新和上滑加载更多操作
 */
public final class AllMemoRefreshListener implements dc.e_2, dc.d_2 {
    public final AllMemoFragment fragment;

    public AllMemoRefreshListener(AllMemoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(ac.d_2 layout) {
        AllMemoFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(layout, "it");
        // a sets isRefresh to true and e sets it to false. Both then make the same refresh
        // request, and this page's code does not read the flag.
        fragment.isRefresh = true;
        fragment.refreshData();
    }

    @Override
    public void e(ac.d_2 layout) {
        AllMemoFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(layout, "it");
        fragment.isRefresh = false;
        fragment.refreshData();
    }
}
