// Stand-in for BaseRecyclerViewAdapterHelper's OnLoadMoreListener under its minified name (R8): d() is onLoadMore.
package l8;

public interface e_2 {
    void d();
}
