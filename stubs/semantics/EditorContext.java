// Stand-in for androidx.compose.ui.semantics.SemanticsConfiguration under an invented name (plain
// stand-in runtime): the semantics properties of one node and its two merge flags.
package semantics;

import java.util.LinkedHashMap;

public class EditorContext {
    public boolean mergeDescendants;
    public boolean clearingSemantics;
    public final LinkedHashMap<SemanticsPropertyKey<?>, Object> properties = new LinkedHashMap<>();

    public EditorContext() {}

    public <T> void set(SemanticsPropertyKey<T> key, T value) {
        properties.put(key, value);
    }

    public boolean contains(SemanticsPropertyKey<?> key) {
        return properties.containsKey(key);
    }
}
