// Stand-in for com.chad.library.adapter.base.BaseQuickAdapter (BaseRecyclerViewAdapterHelper 3.x) under an invented
// name: is the real adapter; items is its data list.
package app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public abstract class BaseItemAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
    public BaseItemAdapter(List data, int layoutResId) {
        super(layoutResId, data);
    }

    public List<Object> getItems() {
        return getData();
    }
}
