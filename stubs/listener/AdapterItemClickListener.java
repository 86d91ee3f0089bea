// Stand-in for BaseRecyclerViewAdapterHelper's OnItemClickListener under another invented name (the same real
// interface as listener.OnItemClickListener): onAddressClicked is its onItemClick, with the adapter as
// app.adapter.BaseItemAdapter.
package listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.adapter.BaseItemAdapter;

public interface AdapterItemClickListener extends com.chad.library.adapter.base.listener.OnItemClickListener {
    void onAddressClicked(BaseItemAdapter adapter, View view, int position);

    @Override
    default void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        onAddressClicked((BaseItemAdapter) adapter, view, position);
    }
}
