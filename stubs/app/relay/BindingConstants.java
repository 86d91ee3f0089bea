// Stand-in for androidx.room.EntityDeletionOrUpdateAdapter (handleMultiple) under an invented name, as the interface
// of the one member the code calls.
package app.relay;

import java.util.List;

public interface BindingConstants {
    int handleMultiple(List entities);
}
