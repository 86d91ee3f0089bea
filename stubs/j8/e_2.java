// Stand-in for com.chad.library.adapter.base.BaseQuickAdapter (BaseRecyclerViewAdapterHelper 3.x) under its minified
// name (R8): is the real adapter (through its other name, app.adapter.BaseItemAdapter); the minified members hand on to it.
package j8;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.Collection;
import java.util.List;

import app.adapter.BaseItemAdapter;

@SuppressWarnings("unchecked")
public abstract class e_2<T, VH extends BaseViewHolder> extends BaseItemAdapter {
    /** data: the adapter's own list. */
    public List<T> b;
    /** The item child click listener. */
    public l8.a_2 e;
    /** The item click listener, under the name AMapActivity sets. */
    public l8.c_2 itemClickListener;

    public e_2(List<T> data, int layoutResId) {
        super(data, layoutResId);
        this.b = (List<T>) getData();
    }

    /** convert. */
    public abstract void d(VH holder, T item);

    @Override
    protected void convert(BaseViewHolder holder, Object item) {
        d((VH) holder, (T) item);
    }

    /** getContext. */
    public Context f() {
        return getContext();
    }

    /** getDefItemViewType. */
    public int g(int position) {
        return super.getDefItemViewType(position);
    }

    @Override
    protected int getDefItemViewType(int position) {
        return g(position);
    }

    /** onCreateDefViewHolder. */
    public VH j(ViewGroup parent, int viewType) {
        return (VH) super.onCreateDefViewHolder(parent, viewType);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return j(parent, viewType);
    }

    /** createBaseViewHolder. */
    public VH e(View view) {
        return (VH) createBaseViewHolder(view);
    }

    /** addChildClickViewIds. */
    public void a(int... viewIds) {
        addChildClickViewIds(viewIds);
    }

    /** addData. */
    public void c(Collection<? extends T> list) {
        addData((Collection) list);
        this.b = (List<T>) getData();
    }

    /** getLoadMoreModule. */
    public n8.a_2 h() {
        return new n8.a_2(getLoadMoreModule());
    }

    /** setList. */
    public void k(Collection<? extends T> list) {
        setList(list);
        this.b = (List<T>) getData();
    }

    @Override
    protected void setOnItemChildClick(View view, int position) {
        if (e != null) {
            e.g(this, view, position);
        } else {
            super.setOnItemChildClick(view, position);
        }
    }

    /**
     * The library binds item and row-button clicks only with its own listeners set; itemClickListener and e are those
     * listeners' fields.
     */
    @Override
    protected void bindViewClickListener(BaseViewHolder viewHolder, int viewType) {
        if (itemClickListener != null && getOnItemClickListener() == null) {
            setOnItemClickListener((adapter, view, position) -> itemClickListener.c(this, view, position));
        }
        if (e != null && getOnItemChildClickListener() == null) {
            setOnItemChildClickListener((adapter, view, position) -> e.g(this, view, position));
        }
        super.bindViewClickListener(viewHolder, viewType);
    }

    @Override
    protected void setOnItemClick(View view, int position) {
        if (itemClickListener != null) {
            itemClickListener.c(this, view, position);
        } else {
            super.setOnItemClick(view, position);
        }
    }
}
