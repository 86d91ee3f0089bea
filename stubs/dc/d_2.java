// Stand-in for SmartRefreshLayout's OnRefreshListener under its minified name (R8): is the real listener; e is onRefresh.
package dc;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public interface d_2 extends com.scwang.smart.refresh.layout.listener.OnRefreshListener {
    void e(ac.d_2 layout);

    @Override
    default void onRefresh(RefreshLayout layout) {
        e((ac.d_2) layout);
    }
}
