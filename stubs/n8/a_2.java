// Stand-in for BaseRecyclerViewAdapterHelper's BaseLoadMoreModule under its minified name (R8): hands on to the
// adapter's real load-more module (j8.e_2.h()).
package n8;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;

public class a_2 {
    private final BaseLoadMoreModule module;

    public a_2(BaseLoadMoreModule module) {
        this.module = module;
    }

    /** The load-more listener; k() hands it to the module. */
    public com.chad.library.adapter.base.listener.OnLoadMoreListener e;

    /** Hands the listener on (setOnLoadMoreListener) and ends any running load. */
    public void k() {
        module.setOnLoadMoreListener(e);
        module.loadMoreComplete();
    }

    /** loadMoreComplete. */
    public void g() {
        module.loadMoreComplete();
    }

    /** loadMoreEnd. */
    public void h() {
        module.loadMoreEnd(false);
    }

    /** loadMoreFail. */
    public void i() {
        module.loadMoreFail();
    }
}
