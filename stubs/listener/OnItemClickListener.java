// Stand-in for BaseRecyclerViewAdapterHelper's OnItemClickListener under an invented name: is the real interface;
// the adapter's clicks hand on to onItemClick with the adapter as app.adapter.BaseItemAdapter.
package listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.adapter.BaseItemAdapter;

public interface OnItemClickListener extends com.chad.library.adapter.base.listener.OnItemClickListener {
    void onItemClick(BaseItemAdapter adapter, View view, int position);

    @Override
    default void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        onItemClick((BaseItemAdapter) adapter, view, position);
    }
}
