// Stand-in for SmartRefreshLayout's OnRefreshListener under its minified name (R8): is the real listener; a is onRefresh.
package dc;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public interface e_2 extends com.scwang.smart.refresh.layout.listener.OnRefreshListener {
    void a(ac.d_2 layout);

    @Override
    default void onRefresh(RefreshLayout layout) {
        a(ac.d_2.of(layout));
    }
}
