// Stand-in for a Compose effect's tracked set under an invented name: items added while an effect is
// active and removed when it is disposed.
package tracking;

import java.util.ArrayList;
import java.util.Collection;

public class TrackedItems {
    public final Collection<Object> items = new ArrayList<>();

    public TrackedItems() {}
}
