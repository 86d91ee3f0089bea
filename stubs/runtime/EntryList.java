// Stand-in for the list of movable-content references the Recomposer groups, under an invented name
// (plain stand-in runtime).
package runtime;

import java.util.List;

public class EntryList {
    public final List<Object> entries;

    public EntryList(List<Object> entries) {
        this.entries = entries;
    }
}
