// Stand-in for androidx.compose.runtime.snapshots.SnapshotStateObserver under an invented name
// (plain stand-in runtime): one ScopeEntry per callback in entries, and the change sets
// that the snapshot system handed over and that drain() turns into invalidated scopes.
package app.observers;

import java.util.ArrayDeque;
import java.util.Set;

import app.vectors.EntryArray;

public class ScopeDispatcher {
    public final EntryArray entries = new EntryArray();
    public boolean dispatching;
    private final ArrayDeque<Set<?>> pendingChanges = new ArrayDeque<>();

    public ScopeDispatcher() {
        entries.items = new Object[16];
    }

    /** Adds an entry for callback (one entry per callback). */
    public ScopeEntry entryFor(kotlin.jvm.functions.Function1 callback) {
        synchronized (entries) {
            for (int i = 0; i < entries.size; i++) {
                ScopeEntry e = (ScopeEntry) entries.items[i];
                if (e.callback == callback) return e;
            }
            ScopeEntry e = new ScopeEntry(callback);
            if (entries.size == entries.items.length) {
                entries.items = java.util.Arrays.copyOf(entries.items, entries.size * 2);
            }
            entries.items[entries.size++] = e;
            return e;
        }
    }

    /** The apply observer: queues a set of changed state objects. */
    public void onChanges(Set<?> changed) {
        synchronized (pendingChanges) {
            pendingChanges.add(changed);
        }
    }

    /**
     * drainChanges: turns every queued change set into invalidated scopes of the entries; true when
     * any scope was invalidated, so the caller sends notifications again.
     */
    public static boolean drain(ScopeDispatcher dispatcher) {
        boolean invalidated = false;
        while (true) {
            Set<?> changed;
            synchronized (dispatcher.pendingChanges) {
                changed = dispatcher.pendingChanges.poll();
            }
            if (changed == null) return invalidated;
            synchronized (dispatcher.entries) {
                for (int i = 0; i < dispatcher.entries.size; i++) {
                    invalidated |= ((ScopeEntry) dispatcher.entries.items[i]).recordInvalidation(changed);
                }
            }
        }
    }
}
