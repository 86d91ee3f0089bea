// Stand-in for com.chad.library.adapter.base.BaseQuickAdapter (BaseRecyclerViewAdapterHelper 3.x) under an invented
// name: is the real adapter; items is its data list.
package app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public abstract class BaseItemAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
    public BaseItemAdapter(List data, int layoutResId) {
        super(layoutResId, data);
    }

    public List<Object> getItems() {
        return getData();
    }

    /** The item click listener as a field that code assigns directly; it is registered before a holder's clicks are bound. */
    public OnItemClickListener onItemClickListener;

    @Override
    protected void bindViewClickListener(BaseViewHolder viewHolder, int viewType) {
        if (onItemClickListener != null && getOnItemClickListener() != onItemClickListener) {
            setOnItemClickListener(onItemClickListener);
        }
        super.bindViewClickListener(viewHolder, viewType);
    }

    /** setList under the name the Kotlin screens use. */
    public void setData(List list) {
        setList(list);
    }

    /** addChildClickViewIds / addChildLongClickViewIds for one id. */
    public void addChildClickViewId(int id) {
        addChildClickViewIds(id);
    }

    public void addClickId(int id) {
        addChildClickViewIds(id);
    }

    public void addLongClickId(int id) {
        addChildLongClickViewIds(id);
    }

    /** The click listeners under the names the Kotlin screens use. */
    public OnItemClickListener getItemClick() {
        return getOnItemClickListener();
    }

    public void setItemClick(OnItemClickListener listener) {
        setOnItemClickListener(listener);
    }

    public OnItemLongClickListener getItemLongClick() {
        return getOnItemLongClickListener();
    }

    public void setItemLongClick(OnItemLongClickListener listener) {
        setOnItemLongClickListener(listener);
    }

    public OnItemChildClickListener getChildClick() {
        return getOnItemChildClickListener();
    }

    public void setChildClick(OnItemChildClickListener listener) {
        setOnItemChildClickListener(listener);
    }

    public OnItemChildLongClickListener getChildLongClick() {
        return getOnItemChildLongClickListener();
    }

    public void setChildLongClick(OnItemChildLongClickListener listener) {
        setOnItemChildLongClickListener(listener);
    }

    /** The load-more module (the adapter must implement LoadMoreModule): refresh() ends a load, listener starts one. */
    public Actions getActions() {
        return new Actions(getLoadMoreModule());
    }

    public static final class Actions {
        private final BaseLoadMoreModule module;
        private OnLoadMoreListener listener;

        Actions(BaseLoadMoreModule module) {
            this.module = module;
        }

        public void refresh() {
            module.loadMoreComplete();
        }

        public OnLoadMoreListener getListener() {
            return listener;
        }

        public void setListener(OnLoadMoreListener listener) {
            this.listener = listener;
            module.setOnLoadMoreListener(listener);
        }
    }
}
