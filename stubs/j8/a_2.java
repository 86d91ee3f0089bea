// Stand-in for BaseMultiItemQuickAdapter's lazy layouts initializer (an R8 lambda class, BaseRecyclerViewAdapterHelper):
// makes the empty view-type-to-layout map.
package j8;

import android.util.SparseIntArray;

import kotlin.jvm.functions.Function0;

public final class a_2 implements Function0<SparseIntArray> {
    public static final a_2 a = new a_2();

    @Override
    public SparseIntArray invoke() {
        return new SparseIntArray();
    }
}
