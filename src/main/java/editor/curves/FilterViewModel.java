/*
 * Holds the filter screen's state: the full list, the selected filter and the active subset.
 * setEnabled keeps the active subset in step with the flag, adding selectedFilter once or removing
 * every entry that shares its name.
 */
package editor.curves;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

public final class FilterViewModel extends ViewModel {
    public FilterOperation selectedFilter;
    public ArrayList filters = new ArrayList();
    public int selectedChannel = -1;
    public final ArrayList activeFilters = new ArrayList(0);
    public boolean enabled = false;

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
        ArrayList activeFilters = this.activeFilters;
        if (enabled && !activeFilters.contains(selectedFilter)) {
            activeFilters.add(selectedFilter);
        } else if (!enabled) {
            activeFilters.removeIf(new SameFilterPredicate(this));
        }
    }
}
