// Stand-in for BaseRecyclerViewAdapterHelper's OnItemChildClickListener under an invented name: is the real
// interface; the adapter's child clicks hand on to onItemChildClick with the adapter as app.adapter.BaseItemAdapter.
package listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.adapter.BaseItemAdapter;

public interface OnItemChildClickListener extends com.chad.library.adapter.base.listener.OnItemChildClickListener {
    void onItemChildClick(BaseItemAdapter adapter, View view, int position);

    @Override
    default void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        onItemChildClick((BaseItemAdapter) adapter, view, position);
    }
}
