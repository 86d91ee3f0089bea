// Stand-in for a LongSparseArray helper of an outside library under an invented name: restore puts the saved
// entries back into the holder.
package lookup;

import android.util.LongSparseArray;

public final class SparseArrays {
    private SparseArrays() {
    }

    public static void restore(SparseArrayHolder holder, LongSparseArray saved) {
        holder.values.clear();
        for (int i = 0; i < saved.size(); i++) {
            holder.values.put(saved.keyAt(i), saved.valueAt(i));
        }
    }
}
