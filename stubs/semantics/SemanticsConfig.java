// Stand-in for androidx.compose.ui.semantics.SemanticsConfiguration (Compose ui) under an invented name: the
// node's properties by key, iterable as key/value entries.
package semantics;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class SemanticsConfig implements Iterable {
    public final LinkedHashMap props = new LinkedHashMap();

    @SuppressWarnings("unchecked")
    public void set(SemanticsKey key, Object value) {
        props.put(key, value);
    }

    /** The key/value entries of props. */
    @Override
    @SuppressWarnings("unchecked")
    public Iterator iterator() {
        return ((Map<SemanticsKey, Object>) props).entrySet().iterator();
    }
}
