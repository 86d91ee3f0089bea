/*
 * Orders RememberData items by the value viewModel.computeNextReminderTime gives each one, with
 * sortOrder choosing the direction. Both elements are cast to RememberData, so any other element
 * type fails with ClassCastException.
 */
package app.remember;

import cn.taltenex.mercury.remember.entity.RememberData;
import cn.taltenex.mercury.remember.viewmodel.RememberViewModel;

import app.misc2.T3_2;

import java.util.Comparator;

public final class RememberDataComparator implements Comparator {
    public final RememberViewModel viewModel;
    public final int sortOrder;

    public RememberDataComparator(RememberViewModel viewModel, int i) {
        this.sortOrder = i;
        this.viewModel = viewModel;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        // 0 sorts ascending by the view model's sort key, anything else descending.
        switch (sortOrder) {
            case 0:
                // getClass() throws NullPointerException if viewModel is null; both keys are
                // recomputed on every comparison.
                viewModel.getClass();
                return T3_2.a(viewModel.computeNextReminderTime((RememberData) o1), viewModel.computeNextReminderTime((RememberData) o2));
            default:
                viewModel.getClass();
                // Swapping the two keys reverses the order.
                return T3_2.a(viewModel.computeNextReminderTime((RememberData) o2), viewModel.computeNextReminderTime((RememberData) o1));
        }
    }
}
