// Stand-in for androidx.compose.runtime.collection.ScopeMap (plain stand-in runtime): a map from
// a key (a state object read) to the scopes recorded for it. a is the backing map, whose value is one
// scope or a set of scopes; c(key, scope) = remove(key, scope), d(scope) = removeScope(scope).
package androidx.compose.runtime.collection;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public class ScopeMap {
    /** The backing map: key -> scope, or key -> Set of scopes. */
    public final W.z_2 a = new W.z_2();
    private final LinkedHashSet<Object> keys = new LinkedHashSet<>();

    public ScopeMap() {}

    /** add(key, scope): records scope for key. */
    @SuppressWarnings("unchecked")
    public void add(Object key, Object scope) {
        Object value = a.e(key);
        if (value == null && !a.b(key)) {
            a.i(key, scope);
        } else if (value instanceof ScopeSet) {
            ((ScopeSet) value).add(scope);
        } else if (value != scope) {
            ScopeSet set = new ScopeSet();
            set.add(value);
            set.add(scope);
            a.i(key, set);
        }
        keys.add(key);
    }

    /** remove(key, scope): drops scope from key; the key goes when no scope is left. */
    public boolean c(Object key, Object scope) {
        Object value = a.e(key);
        if (value == null) {
            return false;
        }
        if (value instanceof ScopeSet) {
            ScopeSet set = (ScopeSet) value;
            boolean removed = set.remove(scope);
            if (removed && set.isEmpty()) {
                a.g(key);
                keys.remove(key);
            }
            return removed;
        }
        if (value == scope || value.equals(scope)) {
            a.g(key);
            keys.remove(key);
            return true;
        }
        return false;
    }

    /** removeScope(scope): drops scope from every key; keys left without a scope go. */
    public void d(Object scope) {
        for (Object key : new ArrayList<>(keys)) {
            c(key, scope);
        }
    }

    /** contains(key). */
    public boolean b(Object key) {
        return a.b(key);
    }

    /** The set of scopes kept for one key once it has more than one. */
    public static final class ScopeSet extends LinkedHashSet<Object> {
    }
}
