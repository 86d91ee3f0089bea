// Stand-in for AndroidUtilCode's UtilsActivityLifecycleImpl (INSTANCE.getActivityList) under an invented name:
// hands on to the real library's activity list.
package app.nav;

import android.app.Activity;

import com.blankj.utilcode.util.ActivityUtils;

import java.util.List;

public final class ActivityStack {
    public static final ActivityStack INSTANCE = new ActivityStack();

    private ActivityStack() {
    }

    public List<Activity> getActivities() {
        return ActivityUtils.getActivityList();
    }
}
