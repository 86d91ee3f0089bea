/*
 * Holds the selected filter position, which is -1 until one is picked.
 */
package app.filter;

import androidx.lifecycle.ViewModel;

public final class FiltersViewModel extends ViewModel {
    public int selectedIndex = -1;
}
