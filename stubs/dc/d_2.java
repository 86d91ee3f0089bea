// Stand-in for SmartRefreshLayout's OnLoadMoreListener under its minified name (R8): is the real listener; e is onLoadMore.
package dc;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public interface d_2 extends com.scwang.smart.refresh.layout.listener.OnLoadMoreListener {
    void e(ac.d_2 layout);

    @Override
    default void onLoadMore(RefreshLayout layout) {
        e(ac.d_2.of(layout));
    }
}
