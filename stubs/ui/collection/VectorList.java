// Stand-in for a Compose UI internal under an invented name (plain stand-in runtime): only the
// members account.delete.DispatchLambda reads; no layout or drawing happens here.
package ui.collection;

import java.util.ArrayList;
import java.util.List;

/** Compose's MutableVector: content holds size items. */
public class VectorList {
    public List<Object> vector = new ArrayList<>();
    public Object[] content = new Object[16];
    public int size;

    public void clear() {
        java.util.Arrays.fill(content, null);
        size = 0;
        vector.clear();
    }
}
