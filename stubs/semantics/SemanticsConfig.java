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

    /** A copy of a node's configuration (the EditorContext stand-in), keyed by the properties' names. */
    @SuppressWarnings("unchecked")
    public static SemanticsConfig of(EditorContext context) {
        SemanticsConfig config = new SemanticsConfig();
        if (context != null) {
            for (Map.Entry<SemanticsPropertyKey<?>, Object> entry : context.properties.entrySet()) {
                config.props.put(new SemanticsKey(entry.getKey().name), entry.getValue());
            }
        }
        return config;
    }

    /** The key/value entries of props. */
    @Override
    @SuppressWarnings("unchecked")
    public Iterator iterator() {
        return ((Map<SemanticsKey, Object>) props).entrySet().iterator();
    }
}
