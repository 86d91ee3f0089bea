// Stand-in for BaseRecyclerViewAdapterHelper's OnLoadMoreListener under an invented name: is the real listener.
package app.adapter.listener;

public interface LoadMoreListener extends com.chad.library.adapter.base.listener.OnLoadMoreListener {
}
