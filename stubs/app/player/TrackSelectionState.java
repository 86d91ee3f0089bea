// Stand-in for androidx.media3.common.Tracks (media3) under an invented name: the track groups of the current
// period; isSelected(type) = some track of that type is selected.
package app.player;

import java.util.ArrayList;
import java.util.List;

public final class TrackSelectionState {
    /** The groups, with listIterator(index) as Guava's ImmutableList gives it. */
    public static final class Groups {
        public final List<TrackGroupHolder> list = new ArrayList<>();

        public app.collect.ElementIterator listIterator(int index) {
            return new app.collect.ElementIterator(list.listIterator(index));
        }
    }

    public final Groups groups = new Groups();

    public boolean isSelected(int trackType) {
        for (TrackGroupHolder group : groups.list) {
            if (group.type != trackType) {
                continue;
            }
            for (boolean selected : group.selected) {
                if (selected) {
                    return true;
                }
            }
        }
        return false;
    }
}
