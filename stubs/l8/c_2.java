// Stand-in for BaseRecyclerViewAdapterHelper's OnItemClickListener under its minified name (R8): c is onItemClick.
package l8;

import android.view.View;

public interface c_2 {
    void c(j8.e_2<?, ?> adapter, View view, int position);
}
