// Stand-in for BaseRecyclerViewAdapterHelper's OnItemChildLongClickListener under its minified name (R8): b is onItemChildLongClick.
package l8;

import android.view.View;

public interface b_2 {
    void b(j8.e_2<?, ?> adapter, View view, int position);
}
