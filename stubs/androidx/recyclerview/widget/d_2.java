// Stand-in for androidx.recyclerview.widget.DiffUtil.Callback under its minified name (R8): the real class, with
// the statics R8 merged in (AsyncDifferConfig.Builder's executor lock and pool, DiffUtil.calculateDiff).
package androidx.recyclerview.widget;

import java.util.concurrent.ExecutorService;

public abstract class d_2 extends DiffUtil.Callback {
    public static final Object a = new Object();
    public static ExecutorService b;

    public static DiffUtil.DiffResult c(DiffUtil.Callback callback) { return DiffUtil.calculateDiff(callback); }

    // areContentsTheSame, areItemsTheSame, getNewListSize, getOldListSize
    public abstract boolean a(int oldItemPosition, int newItemPosition);
    public abstract boolean b(int oldItemPosition, int newItemPosition);
    public abstract int h();
    public abstract int i();

    @Override public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) { return a(oldItemPosition, newItemPosition); }
    @Override public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) { return b(oldItemPosition, newItemPosition); }
    @Override public int getNewListSize() { return h(); }
    @Override public int getOldListSize() { return i(); }
}
