package app.settings;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import Be.J0_2;
import storageimpl.StorageAccessor;

/**
 * The app's Storage as the analytics tracker reads it: a change of a key in watchedKeys is emitted
 * to changes, so collectors reload that key's value.
 */
public abstract class SettingsStore implements StorageAccessor {
    public final Set<String> watchedKeys = Collections.synchronizedSet(new LinkedHashSet<>());
    public final J0_2 changes = Be.H_2.b(0, 10, null, 4);

    /** Called by the store after it wrote or removed key. */
    protected final void onChanged(String key) {
        if (watchedKeys.contains(key)) {
            changes.b(key);
        }
    }
}
