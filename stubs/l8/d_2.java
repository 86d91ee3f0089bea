// Stand-in for BaseRecyclerViewAdapterHelper's OnItemLongClickListener under its minified name (R8): a is onItemLongClick.
package l8;

import android.view.View;

public interface d_2 {
    void a(j8.e_2<?, ?> adapter, View view, int position);
}
