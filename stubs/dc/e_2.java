// Stand-in for SmartRefreshLayout's OnLoadMoreListener under its minified name (R8): is the real listener; a is onLoadMore.
package dc;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public interface e_2 extends com.scwang.smart.refresh.layout.listener.OnLoadMoreListener {
    void a(ac.d_2 layout);

    @Override
    default void onLoadMore(RefreshLayout layout) {
        a((ac.d_2) layout);
    }
}
