/*
 * Compares two RememberData items by passing the next reminder time of each, from
 * RememberViewModel.computeNextReminderTime, to T3_2.a and returning its result. Both classId
 * branches run the same code. The getRememberViewModel results are discarded, because the times
 * come from the static method.
 */
package app.mars.glasses;

import cn.taltenex.mercury.main.mars.MarsGlassesFragment;
import cn.taltenex.mercury.remember.entity.RememberData;
import cn.taltenex.mercury.remember.viewmodel.RememberViewModel;

import java.util.Comparator;

import app.misc2.T3_2;

public final class RememberDataComparator implements Comparator {
    public final int classId;
    public final MarsGlassesFragment this$0;

    public RememberDataComparator(MarsGlassesFragment marsGlassesFragment, int i) {
        this.classId = i;
        this.this$0 = marsGlassesFragment;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                RememberData rememberData = (RememberData) obj;
                MarsGlassesFragment marsGlassesFragment = this.this$0;
                marsGlassesFragment.getRememberViewModel();
                // Times are computed fresh on every compare call, so sorting a list recomputes
                // each item's time once per comparison it takes part in. The boxed Long values are
                // passed to T3_2.a as they are.
                Long nextTime = RememberViewModel.computeNextReminderTime(rememberData);
                RememberData otherData = (RememberData) obj2;
                marsGlassesFragment.getRememberViewModel();
                return T3_2.a(nextTime, RememberViewModel.computeNextReminderTime(otherData));
            default:
                RememberData rememberData2 = (RememberData) obj;
                MarsGlassesFragment marsGlassesFragment2 = this.this$0;
                marsGlassesFragment2.getRememberViewModel();
                Long nextTime2 = RememberViewModel.computeNextReminderTime(rememberData2);
                RememberData otherData2 = (RememberData) obj2;
                marsGlassesFragment2.getRememberViewModel();
                return T3_2.a(nextTime2, RememberViewModel.computeNextReminderTime(otherData2));
        }
    }
}
