// Stand-in for BaseRecyclerViewAdapterHelper's LoadMoreModule marker under its minified name (R8): is the real interface.
package n8;

public interface b_2 extends com.chad.library.adapter.base.module.LoadMoreModule {
}
