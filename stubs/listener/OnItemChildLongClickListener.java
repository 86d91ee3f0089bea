// Stand-in for BaseRecyclerViewAdapterHelper's OnItemChildLongClickListener under an invented name: is the real
// interface; a child long click hands on to onItemChildLongClick (no result) and counts as handled.
package listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.adapter.BaseItemAdapter;

public interface OnItemChildLongClickListener extends com.chad.library.adapter.base.listener.OnItemChildLongClickListener {
    void onItemChildLongClick(BaseItemAdapter adapter, View view, int position);

    @Override
    default boolean onItemChildLongClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        onItemChildLongClick((BaseItemAdapter) adapter, view, position);
        return true;
    }
}
