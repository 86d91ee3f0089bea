// Stand-in for BaseRecyclerViewAdapterHelper's OnItemLongClickListener under an invented name: is the real
// interface; a long click hands on to onItemLongClick (no result) and counts as handled.
package listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.adapter.BaseItemAdapter;

public interface OnItemLongClickListener extends com.chad.library.adapter.base.listener.OnItemLongClickListener {
    void onItemLongClick(BaseItemAdapter adapter, View view, int position);

    @Override
    default boolean onItemLongClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        onItemLongClick((BaseItemAdapter) adapter, view, position);
        return true;
    }
}
