/*
 * Matches filters whose name equals selectedFilter's name, read afresh at each test; setEnabled
 * uses it to drop the selection from activeFilters.
 */
package editor.curves;

import java.util.function.Predicate;

import photo.editor.control.ImageFilter;

public final class SameFilterPredicate implements Predicate {
    public final FilterViewModel viewModel;

    public SameFilterPredicate(FilterViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final boolean test(Object filter) {
        ImageFilter imageFilter = (ImageFilter) filter;
        FilterViewModel vm = this.viewModel;
        return imageFilter.name.equals(vm.selectedFilter.name);
    }
}
