// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package lookup;

public class SparseArrayHolder {
    public SparseArrayHolder() {}
    /** The entries held (restored by SparseArrays.restore). */
    public final android.util.LongSparseArray values = new android.util.LongSparseArray();
}
