// Stand-in for BaseRecyclerViewAdapterHelper's OnItemChildClickListener under its minified name (R8): g is onItemChildClick.
package l8;

import android.view.View;

public interface a_2 {
    void g(j8.e_2<?, ?> adapter, View view, int position);
}
