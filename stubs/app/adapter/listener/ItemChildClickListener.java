// Stand-in for BaseRecyclerViewAdapterHelper's OnItemChildClickListener under an invented name: is the real listener.
package app.adapter.listener;

import android.view.View;

import app.adapter.BaseItemAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface ItemChildClickListener extends com.chad.library.adapter.base.listener.OnItemChildClickListener {
    void onItemChildClick(BaseItemAdapter adapter, View view, int position);

    @Override
    default void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        onItemChildClick((BaseItemAdapter) adapter, view, position);
    }
}
