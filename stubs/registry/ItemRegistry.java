// Stand-in for a registry of awaiters under an invented name: entries are removed when their
// coroutine is cancelled.
package registry;

import java.util.ArrayList;
import java.util.List;

public class ItemRegistry {
    public final List<RegistryItem> items = new ArrayList<>();

    public ItemRegistry() {}

    public synchronized void add(RegistryItem item) {
        items.add(item);
    }

    public synchronized boolean remove(RegistryItem item) {
        return items.remove(item);
    }
}
