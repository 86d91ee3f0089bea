// Stand-in for the namespace binding table of the StAX writer bundled with the Android build of POI
// (Woodstox's BijectiveNsMap, under the name the renaming pass gave it; no registry serves that
// repackaged writer). entries holds prefix/uri pairs, oldest first; the pairs from scopeStart up to
// size belong to the innermost scope, the ones before it to enclosing scopes.
package app.xml;

import java.util.Arrays;

public final class NamespaceBindings {
    /** Initial room: eight prefix/uri pairs. */
    private static final int INITIAL_SIZE = 16;

    public String[] entries;
    public int size;
    public final int scopeStart;

    /**
     * A new innermost scope over a copy of the first size entries of an enclosing table; the new
     * scope starts after them, with scopeBindings of its own pairs already among those entries
     * (0 for a fresh scope).
     */
    public NamespaceBindings(String[] entries, int size, int scopeBindings) {
        this.entries = Arrays.copyOf(entries, Math.max(entries.length, INITIAL_SIZE));
        this.size = size;
        this.scopeStart = size - 2 * scopeBindings;
    }

    /** An empty table: no bindings in any scope. */
    public static NamespaceBindings create() {
        return new NamespaceBindings(new String[INITIAL_SIZE], 0, 0);
    }

    /**
     * The prefix bound to uri, innermost binding first; a prefix whose binding was replaced by an
     * inner one for another uri does not count.
     */
    public String findPrefixByUri(String uri) {
        for (int i = size - 2; i >= 0; i -= 2) {
            String boundUri = entries[i + 1];
            if (boundUri == uri || (boundUri != null && boundUri.equals(uri))) {
                String prefix = entries[i];
                if (findUriByPrefixFrom(prefix, i + 2) == null) {
                    return prefix;
                }
            }
        }
        return null;
    }

    /** The uri bound to prefix by the innermost binding of that prefix, or null. */
    public String findUriByPrefix(String prefix) {
        return findUriByPrefixFrom(prefix, 0);
    }

    private String findUriByPrefixFrom(String prefix, int from) {
        for (int i = size - 2; i >= from; i -= 2) {
            String boundPrefix = entries[i];
            if (boundPrefix == prefix || (boundPrefix != null && boundPrefix.equals(prefix))) {
                return entries[i + 1];
            }
        }
        return null;
    }
}
