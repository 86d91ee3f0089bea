// Stand-in for androidx.compose.runtime.snapshots.SnapshotStateObserver.ObservedScopeMap under an
// invented name (plain stand-in runtime): which scopes read which state objects, the
// scopes invalidated since the last notification (nodes), and the callback told about them.
package app.observers;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import app.hashing.NodeSet;
import kotlin.jvm.functions.Function1;

public class ScopeEntry {
    public final Function1 callback;
    public final NodeSet nodes = new NodeSet();
    private final Map<Object, Set<Object>> scopesByValue = new HashMap<>();

    public ScopeEntry(Function1 callback) {
        this.callback = callback;
    }

    /** Records that scope read value. */
    public void recordRead(Object value, Object scope) {
        scopesByValue.computeIfAbsent(value, k -> new LinkedHashSet<>()).add(scope);
    }

    /** Forgets every read made by scope. */
    public void clearScope(Object scope) {
        for (Set<Object> scopes : scopesByValue.values()) scopes.remove(scope);
    }

    /** Moves the scopes that read any of changed into nodes; true when one was added. */
    public boolean recordInvalidation(Set<?> changed) {
        boolean added = false;
        for (Object value : changed) {
            Set<Object> scopes = scopesByValue.get(value);
            if (scopes == null) continue;
            for (Object scope : scopes) added |= nodes.add(scope);
        }
        return added;
    }
}
